/*
 * Adds the declared subcomponent's factory to Dagger's class-keyed AndroidInjector.Factory map, so
 * dagger.android can build the injector for AddCallerActivity.
 */
package co.renmetor.di

import co.renmetor.activity.AddCallerActivity
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [LegacyAddCallerSearchActivitySubcomponent::class])
abstract class LegacyAddCallerActivityModule {
    /**
     * The key must be the exact activity class, because dagger.android looks the factory up by the
     * runtime class of the instance.
     */
    @Binds
    @IntoMap
    @ClassKey(AddCallerActivity::class)
    abstract fun bindLegacyAddCallerSearchActivitySubcomponentFactory(
        factory: LegacyAddCallerSearchActivitySubcomponent.Factory,
    ): AndroidInjector.Factory<*>
}
