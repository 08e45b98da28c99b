/*
 * Static setters that each assign one dependency into its own field of a ChannelMembersFragment.
 * The order of calls is free, since no two of them touch the same field.
 */
package co.renmetor.conversation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.conversation.analytics.ProfileAnalytics;

import com.garbeno.logging.AppLog;
import com.garbeno.util.toast.ToastManager;

public final class ChannelMembersFragment_MembersInjector {
  /**
   * The ProfileAnalytics instance goes into a field named just analytics.
   */
  public static void setProfileAnalytics(ChannelMembersFragment instance,
      ProfileAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void setAppLog(ChannelMembersFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void setToastManager(ChannelMembersFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void setViewModelFactory(ChannelMembersFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
