/*
 * Dagger injector for the conversartionv3 ConversationActivity, a class separate from the
 * presentation.view ConversationActivity despite sharing its simple name.
 */
package co.renmetor.conversation.di

import co.renmetor.conversation.conversartionv3.presentation.view.ConversationActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface ConversationActivityV3Subcomponent : AndroidInjector<ConversationActivity> {
    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<ConversationActivity>
}
