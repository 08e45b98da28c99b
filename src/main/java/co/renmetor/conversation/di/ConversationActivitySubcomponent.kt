/*
 * Dagger subcomponent that injects ConversationActivity's members, created through its
 * AndroidInjector factory for each injected activity instance.
 */
package co.renmetor.conversation.di

import co.renmetor.conversation.presentation.view.ConversationActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface ConversationActivitySubcomponent : AndroidInjector<ConversationActivity> {
    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<ConversationActivity>
}
