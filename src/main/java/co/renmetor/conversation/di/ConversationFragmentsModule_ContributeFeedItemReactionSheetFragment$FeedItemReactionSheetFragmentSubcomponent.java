/*
 * Declares the Dagger Android injector for FeedItemReactionSheetFragment, along with a nested
 * Factory interface that creates one for each fragment instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.FeedItemReactionSheetFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeFeedItemReactionSheetFragment$FeedItemReactionSheetFragmentSubcomponent extends AndroidInjector<FeedItemReactionSheetFragment> {
  interface Factory extends AndroidInjector.Factory<FeedItemReactionSheetFragment> {
  }
}
