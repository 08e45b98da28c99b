/*
 * Adds the declared subcomponent's factory to the class-keyed AndroidInjector.Factory map, so
 * injecting StatusActivity goes through that subcomponent.
 */
package co.renmetor.di

import co.renmetor.activity.StatusActivity
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [StatusActivitySubcomponent::class])
abstract class StatusActivityModule {
    /**
     * The map is keyed by exact class, so only StatusActivity itself matches.
     */
    @Binds
    @IntoMap
    @ClassKey(StatusActivity::class)
    abstract fun bindsStatusActivitySubcomponentFactory(
        factory: StatusActivitySubcomponent.Factory,
    ): AndroidInjector.Factory<*>
}
