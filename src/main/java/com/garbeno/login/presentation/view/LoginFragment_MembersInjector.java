/*
 * Static setters that fill eight fields of an existing LoginFragment: the log, a browser, the
 * dialog and in-progress view cases, two theme providers, the permissions onboarding router and
 * the ViewModelProvider.Factory. Each method assigns one field with no checks, so the setters can
 * run in any order. The fields cannot be private, because these methods write them directly.
 */
package com.garbeno.login.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.browser.Browser;
import com.garbeno.logging.AppLog;
import com.garbeno.login.presentation.viewcase.LoginDialogViewCase;
import com.garbeno.login.presentation.viewcase.LoginInProgressViewCase;
import com.garbeno.router.permissionsonboarding.PermissionsOnboardingRouter;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;

public final class LoginFragment_MembersInjector {
  public static void injectAppLog(LoginFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectBrowser(LoginFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectDialogViewCase(LoginFragment instance,
      LoginDialogViewCase dialogViewCase) {
    instance.dialogViewCase = dialogViewCase;
  }

  public static void injectDialpadThemeProvider(LoginFragment instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  public static void injectInProgressViewCase(LoginFragment instance,
      LoginInProgressViewCase inProgressViewCase) {
    instance.inProgressViewCase = inProgressViewCase;
  }

  public static void injectPermissionsOnboardingRouter(LoginFragment instance,
      PermissionsOnboardingRouter permissionsOnboardingRouter) {
    instance.permissionsOnboardingRouter = permissionsOnboardingRouter;
  }

  /**
   * Separate from injectDialpadThemeProvider: this method sets themeProvider and the other sets
   * dialpadThemeProvider, and the two take different types.
   */
  public static void injectThemeProvider(LoginFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  /**
   * Stores the ViewModelProvider.Factory as given. A null value is kept and fails only when used.
   */
  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelProviderFactory = viewModelFactory;
  }
}
