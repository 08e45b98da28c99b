/*
 * Declares the Dagger Android injector for ReactionContactsFragment, with a nested Factory that
 * builds one per fragment instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ReactionContactsFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeReactionContactsFragment$ReactionContactsFragmentSubcomponent extends AndroidInjector<ReactionContactsFragment> {
  interface Factory extends AndroidInjector.Factory<ReactionContactsFragment> {
  }
}
