/*
 * Adds the declared subcomponent's factory to the class-keyed AndroidInjector.Factory map, so
 * dagger.android can create the injector for NewMessageActivity.
 */
package co.renmetor.di

import co.renmetor.activity.NewMessageActivity
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [LegacyNewMessageActivitySubcomponent::class])
abstract class LegacyNewMessageActivityModule {
    /**
     * The map key must be NewMessageActivity itself, because dagger.android looks up factories by
     * the instance's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(NewMessageActivity::class)
    abstract fun bindLegacyNewMessageActivitySubcomponentFactory(
        factory: LegacyNewMessageActivitySubcomponent.Factory,
    ): AndroidInjector.Factory<*>
}
