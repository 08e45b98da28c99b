/*
 * Declares the Dagger Android injector for the presentation.view ConversationFragment, with a
 * nested Factory that builds one per instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ConversationFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeConversationFragment$ConversationFragmentSubcomponent extends AndroidInjector<ConversationFragment> {
  interface Factory extends AndroidInjector.Factory<ConversationFragment> {
  }
}
