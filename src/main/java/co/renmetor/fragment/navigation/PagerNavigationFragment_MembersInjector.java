/*
 * Static setters that write a log, a theme provider, a ViewModel factory and analytics into the
 * matching fields of a PagerNavigationFragment. Each call assigns one field with no null check and
 * no required order, so all four must run before the fragment uses them.
 */
package co.renmetor.fragment.navigation;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.logging.AppLog;
import com.garbeno.theme.ThemeProvider;

public final class PagerNavigationFragment_MembersInjector {

  public static void injectAppLog(PagerNavigationFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectThemeProvider(PagerNavigationFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  /**
   * Unlike GroupNavigationFragment, which takes its own Factory type, this fragment takes the
   * general ViewModelProvider.Factory.
   */
  public static void injectViewModelFactory(PagerNavigationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(PagerNavigationFragment instance,
      DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
