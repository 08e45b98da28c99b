/*
 * Static setters that fill four fields of a ChannelProfileFragment with one assignment each and no
 * null checks. Each writes a distinct field, so they can run in any order.
 */
package co.renmetor.conversation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.conversation.analytics.ProfileAnalytics;

import com.garbeno.logging.AppLog;
import com.garbeno.util.toast.ToastManager;

public final class ChannelProfileFragment_MembersInjector {
  /**
   * Stored in the field analytics, although the type is ProfileAnalytics.
   */
  public static void setProfileAnalytics(ChannelProfileFragment instance,
      ProfileAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void setAppLog(ChannelProfileFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void setToastManager(ChannelProfileFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void setViewModelFactory(ChannelProfileFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
