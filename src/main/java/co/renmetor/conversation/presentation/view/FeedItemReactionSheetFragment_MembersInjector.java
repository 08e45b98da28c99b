/*
 * Static setter that writes a ViewModelProvider.Factory into the viewModelProviderFactory field of
 * a FeedItemReactionSheetFragment.
 */
package co.renmetor.conversation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

public final class FeedItemReactionSheetFragment_MembersInjector {
  public static void setViewModelFactory(FeedItemReactionSheetFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
