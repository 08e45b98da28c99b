/*
 * Static setter that writes a ViewModelProvider.Factory into the viewModelProviderFactory field of
 * a ChannelNotificationSheetFragment.
 */
package co.renmetor.conversation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

public final class ChannelNotificationSheetFragment_MembersInjector {
  public static void setViewModelFactory(ChannelNotificationSheetFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
