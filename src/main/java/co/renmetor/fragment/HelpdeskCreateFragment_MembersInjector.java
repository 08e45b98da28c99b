package co.renmetor.fragment;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.theme.DialpadThemeProvider;

/**
 * Sets HelpdeskCreateFragment fields. Here themeProvider is typed DialpadThemeProvider, not
 * ThemeProvider.
 */
public final class HelpdeskCreateFragment_MembersInjector {
  public static void injectAnalytics(HelpdeskCreateFragment instance, DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectThemeProvider(HelpdeskCreateFragment instance,
      DialpadThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
