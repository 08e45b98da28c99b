/*
 * Registers the ConversationActivity subcomponent factory in Dagger Android's class-keyed injector
 * map, so injecting a ConversationActivity is served by ConversationActivitySubcomponent.
 */
package co.renmetor.conversation.di

import co.renmetor.conversation.presentation.view.ConversationActivity
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [ConversationActivitySubcomponent::class])
abstract class ConversationActivityModule {
    /**
     * The map key must match the activity's runtime class, otherwise the injector lookup finds no
     * factory at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(ConversationActivity::class)
    abstract fun bindConversationActivitySubcomponentFactory(
        factory: ConversationActivitySubcomponent.Factory
    ): AndroidInjector.Factory<*>
}
