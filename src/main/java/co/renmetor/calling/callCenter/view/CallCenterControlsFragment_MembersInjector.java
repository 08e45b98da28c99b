/*
 * Fills the injected fields of a CallCenterControlsFragment: a log, a dialpad theme provider, a
 * ViewModel provider factory, a launch-screen task stack, a toast manager, a time provider and a
 * call-duration formatter. Each method assigns one field on the given fragment and returns
 * nothing. The methods touch separate fields, so their relative order does not matter, but all
 * must run before the fragment uses those fields.
 */
package co.renmetor.calling.callCenter.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.calling.CallDurationFormatter;

import com.garbeno.core.util.LaunchScreenTaskStack;
import com.garbeno.core.util.TimeProvider;
import com.garbeno.logging.AppLog;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.util.toast.ToastManager;

public final class CallCenterControlsFragment_MembersInjector {
  public static void injectAppLog(CallCenterControlsFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectDialpadThemeProvider(CallCenterControlsFragment instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  public static void injectViewModelProviderFactory(CallCenterControlsFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectTaskStack(CallCenterControlsFragment instance,
      LaunchScreenTaskStack taskStack) {
    instance.taskStack = taskStack;
  }

  public static void injectToastManager(CallCenterControlsFragment instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectTimeProvider(CallCenterControlsFragment instance,
      TimeProvider timeProvider) {
    instance.timeProvider = timeProvider;
  }

  /**
   * Later calls replace any formatter set earlier.
   */
  public static void injectDurationFormatter(CallCenterControlsFragment instance,
      CallDurationFormatter durationFormatter) {
    instance.durationFormatter = durationFormatter;
  }
}
