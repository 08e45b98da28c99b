/*
 * Static setters that hand a KeypadFragment its app and navigation routers, theme provider, tone
 * player and view model factory, each method assigning exactly one field on the given instance.
 */
package com.garbeno.navigation.presentation.view;

import com.garbeno.core.util.TonePlayer;
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel;
import com.garbeno.router.app.AppRouter;
import com.garbeno.router.navigation.NavigationRouter;
import com.garbeno.theme.ThemeProvider;

public final class KeypadFragment_MembersInjector {
  public static void injectAppRouter(KeypadFragment instance, AppRouter appRouter) {
    instance.appRouter = appRouter;
  }

  /**
   * Takes the nested KeypadViewModel.Factory type rather than the ViewModelProvider.Factory that
   * the other fragments in this package receive.
   */
  public static void injectViewModelFactory(KeypadFragment instance,
      KeypadViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationRouter(KeypadFragment instance,
      NavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  public static void injectThemeProvider(KeypadFragment instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  /**
   * The tone player is stored as passed; the fragment keeps that one reference until another call
   * replaces it.
   */
  public static void injectTonePlayer(KeypadFragment instance, TonePlayer tonePlayer) {
    instance.tonePlayer = tonePlayer;
  }
}
