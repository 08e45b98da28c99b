/*
 * Registers the ViewMmsActivity subcomponent factory in Dagger Android's class-keyed injector map,
 * so injecting a ViewMmsActivity is served by ViewMmsActivitySubcomponent.
 */
package co.renmetor.conversation.di

import co.renmetor.conversation.presentation.view.ViewMmsActivity
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [ViewMmsActivitySubcomponent::class])
abstract class ViewMmsActivityModule {
    @Binds
    @IntoMap
    @ClassKey(ViewMmsActivity::class)
    abstract fun bindViewMmsActivitySubcomponentFactory(
        factory: ViewMmsActivitySubcomponent.Factory
    ): AndroidInjector.Factory<*>
}
