/*
 * Static setters that each assign one dependency, a log or a view model factory, into its own
 * field of a BrowseChannelFragment.
 */
package co.renmetor.conversation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.logging.AppLog;

public final class BrowseChannelFragment_MembersInjector {
  public static void setAppLog(BrowseChannelFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void setViewModelFactory(BrowseChannelFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
