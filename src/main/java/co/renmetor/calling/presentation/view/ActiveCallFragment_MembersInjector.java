/*
 * Assigns eight dependencies to fields of an existing ActiveCallFragment through static methods,
 * one per field. Nothing is checked or ordered: each method just overwrites its field, so the
 * fragment sees these values only after the methods have run.
 */
package co.renmetor.calling.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.calling.CallDurationFormatter;

import com.garbeno.core.util.LaunchScreenTaskStack;
import com.garbeno.core.util.TimeProvider;
import com.garbeno.logging.AppLog;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.toast.ToastManager;

public final class ActiveCallFragment_MembersInjector {
  public static void injectAppLog(ActiveCallFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectDialpadThemeProvider(ActiveCallFragment instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  /**
   * The method is named after the CallDurationFormatter type, but the field it writes is
   * durationFormatter.
   */
  public static void injectCallDurationFormatter(ActiveCallFragment instance,
      CallDurationFormatter durationFormatter) {
    instance.durationFormatter = durationFormatter;
  }

  /**
   * Likewise this writes taskStack, not a field named after LaunchScreenTaskStack. Search by the
   * field name when tracing where it is used.
   */
  public static void injectLaunchScreenTaskStack(ActiveCallFragment instance,
      LaunchScreenTaskStack taskStack) {
    instance.taskStack = taskStack;
  }

  public static void injectThemeProvider(ActiveCallFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectTimeProvider(ActiveCallFragment instance, TimeProvider timeProvider) {
    instance.timeProvider = timeProvider;
  }

  public static void injectToastManager(ActiveCallFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectViewModelFactory(ActiveCallFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
