/*
 * Puts the declared subcomponent's factory into the class-keyed AndroidInjector.Factory map, so
 * injecting AddToExistingActivity goes through that subcomponent.
 */
package co.renmetor.di

import co.renmetor.activity.AddToExistingActivity
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [LegacyAddToExistingActivitySubcomponent::class])
abstract class LegacyAddToExistingActivityModule {
    /**
     * A second entry with the same class key in one graph would be a duplicate map key, which
     * Dagger rejects.
     */
    @Binds
    @IntoMap
    @ClassKey(AddToExistingActivity::class)
    abstract fun bindLegacySearchActivitySubcomponentFactory(
        factory: LegacyAddToExistingActivitySubcomponent.Factory,
    ): AndroidInjector.Factory<*>
}
