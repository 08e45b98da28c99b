/*
 * Installs DrawerActivitySubcomponent under the graph that includes this module. It also puts the
 * subcomponent's factory into the dagger.android injector map under the DrawerActivity class.
 */
package co.renmetor.di

import co.renmetor.activity.navigation.DrawerActivity

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    subcomponents = [
        DrawerActivitySubcomponent::class
    ]
)
abstract class DrawerActivityModule {

    /**
     * When a DrawerActivity asks to be injected, dagger.android looks up its class in this map and
     * uses the returned factory to build the subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(DrawerActivity::class)
    abstract fun bindDrawerActivitySubcomponentFactory(
        factory: DrawerActivitySubcomponent.Factory
    ): AndroidInjector.Factory<*>
}
