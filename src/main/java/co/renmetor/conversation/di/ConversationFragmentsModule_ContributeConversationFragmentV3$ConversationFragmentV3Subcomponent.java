/*
 * Declares the Dagger Android injector for ConversationFragmentV3 from the conversartionv3
 * package, with a nested Factory building one per instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.conversartionv3.presentation.view.ConversationFragmentV3;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeConversationFragmentV3$ConversationFragmentV3Subcomponent extends AndroidInjector<ConversationFragmentV3> {
  interface Factory extends AndroidInjector.Factory<ConversationFragmentV3> {
  }
}
