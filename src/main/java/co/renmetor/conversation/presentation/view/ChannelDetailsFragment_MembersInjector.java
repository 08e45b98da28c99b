/*
 * Static setters that each assign one dependency into a separate field of a
 * ChannelDetailsFragment. They make no checks, so null is stored as given, and a repeated call
 * overwrites the earlier value.
 */
package co.renmetor.conversation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.logging.AppLog;
import com.garbeno.util.toast.ToastManager;

public final class ChannelDetailsFragment_MembersInjector {
  public static void setAppLog(ChannelDetailsFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void setToastManager(ChannelDetailsFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void setViewModelFactory(ChannelDetailsFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
