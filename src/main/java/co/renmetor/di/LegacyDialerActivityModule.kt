/*
 * Registers the declared subcomponent's factory under the DialerActivity class key, so
 * dagger.android uses it to inject that activity.
 */
package co.renmetor.di

import co.renmetor.activity.DialerActivity
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [LegacyDialerActivitySubcomponent::class])
abstract class LegacyDialerActivityModule {
    /**
     * Keyed by DialerActivity's exact class; subclasses get no entry from this binding.
     */
    @Binds
    @IntoMap
    @ClassKey(DialerActivity::class)
    abstract fun bindLegacyDialerActivitySubcomponentFactory(
        factory: LegacyDialerActivitySubcomponent.Factory,
    ): AndroidInjector.Factory<*>
}
