/*
 * Installs ConversationActivitySubcomponent as a child of the graph that includes this module. It
 * also registers the subcomponent's factory in the dagger.android injector map.
 */
package co.renmetor.di

import co.renmetor.activity.ConversationActivity

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    subcomponents = [
        ConversationActivitySubcomponent::class
    ]
)
abstract class ConversationActivityModule {

    /**
     * The map key is the ConversationActivity class from co.renmetor.activity, and dagger.android
     * uses that key to find this factory when that activity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(ConversationActivity::class)
    abstract fun bindConversationActivitySubcomponentFactory(factory: ConversationActivitySubcomponent.Factory): AndroidInjector.Factory<*>
}
