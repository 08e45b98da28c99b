/*
 * Registers the declared subcomponent's factory under the AddToGroupActivity class key in the
 * AndroidInjector.Factory map used by dagger.android.
 */
package co.renmetor.di

import co.renmetor.activity.AddToGroupActivity
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [LegacyAddToGroupActivitySubcomponent::class])
abstract class LegacyAddToGroupActivityModule {
    /**
     * dagger.android finds this factory by the activity's runtime class, so the key must name
     * AddToGroupActivity itself.
     */
    @Binds
    @IntoMap
    @ClassKey(AddToGroupActivity::class)
    abstract fun bindLegacyAddToGroupActivitySubcomponentFactory(
        factory: LegacyAddToGroupActivitySubcomponent.Factory,
    ): AndroidInjector.Factory<*>
}
