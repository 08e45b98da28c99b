/*
 * Declares the Dagger Android injector for the ConversationFragment in the conversartionv3
 * package, with a nested Factory building one per instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.conversartionv3.presentation.view.ConversationFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeConversationHostFragmentV3$ConversationFragmentSubcomponent extends AndroidInjector<ConversationFragment> {
  interface Factory extends AndroidInjector.Factory<ConversationFragment> {
  }
}
