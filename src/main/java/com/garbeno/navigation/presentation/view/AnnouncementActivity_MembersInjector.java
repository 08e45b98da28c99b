/*
 * Static setters that copy a large-screen check, a theme provider and a ViewModel factory into
 * fields of an AnnouncementActivity, each call writing one field and nothing else.
 */
package com.garbeno.navigation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.navigation.domain.usecase.IsLargeScreenUseCase;
import com.garbeno.theme.ThemeProvider;

public final class AnnouncementActivity_MembersInjector {
  public static void injectIsLargeScreen(AnnouncementActivity instance,
      IsLargeScreenUseCase isLargeScreen) {
    // The argument is stored as given with no check, so passing null leaves the field null.
    instance.isLargeScreen = isLargeScreen;
  }

  public static void injectThemeProvider(AnnouncementActivity instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectViewModelProviderFactory(AnnouncementActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
