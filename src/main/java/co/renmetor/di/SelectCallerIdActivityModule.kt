/*
 * Registers the declared subcomponent's factory under the SelectCallerIdActivity class key, so
 * dagger.android uses it to inject that activity.
 */
package co.renmetor.di

import co.renmetor.activity.SelectCallerIdActivity
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SelectCallerIdActivitySubcomponent::class])
abstract class SelectCallerIdActivityModule {
    /**
     * The key must be the exact activity class, because dagger.android looks up factories by
     * runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectCallerIdActivity::class)
    abstract fun bindSelectCallerIdActivitySubcomponentFactory(
        factory: SelectCallerIdActivitySubcomponent.Factory,
    ): AndroidInjector.Factory<*>
}
