/*
 * Fills seven fields of an existing IncomingCallActivity, one static method per field. Each is a
 * plain assignment that overwrites any earlier value and accepts null. The activity has these
 * values only after the methods run, so they are unavailable in its constructor.
 */
package co.renmetor.calling.presentation.view;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.logging.AppLog;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.toast.ToastManager;

public final class IncomingCallActivity_MembersInjector {
  /**
   * Writes the field analytics. The method is named after the CallingAnalytics type instead.
   */
  public static void injectCallingAnalytics(IncomingCallActivity instance,
      CallingAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppLog(IncomingCallActivity instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectDialpadThemeProvider(IncomingCallActivity instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  /**
   * Despite the method name, the CoroutineScope value lands in externalScope. No field named timeSource is
   * written.
   */
  public static void injectTimeSource(IncomingCallActivity instance, CoroutineScope externalScope) {
    instance.externalScope = externalScope;
  }

  /**
   * themeProvider is set separately from dialpadThemeProvider, and this activity receives both
   * theme types.
   */
  public static void injectThemeProvider(IncomingCallActivity instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectToastManager(IncomingCallActivity instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectViewModelFactory(IncomingCallActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
