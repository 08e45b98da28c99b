/*
 * Static setters that fill the analytics, theme provider and ViewModel factory fields of a
 * ChangeHomeSectionFragment. Each method only assigns one field, so the calls may come in any
 * order, and a later call to the same method overwrites the earlier value.
 */
package com.garbeno.navigation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.theme.ThemeProvider;

public final class ChangeHomeSectionFragment_MembersInjector {
  public static void injectDefaultAnalytics(ChangeHomeSectionFragment instance,
      DefaultAppAnalytics defaultAnalytics) {
    instance.defaultAnalytics = defaultAnalytics;
  }

  public static void injectThemeProvider(ChangeHomeSectionFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectViewModelProviderFactory(ChangeHomeSectionFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
