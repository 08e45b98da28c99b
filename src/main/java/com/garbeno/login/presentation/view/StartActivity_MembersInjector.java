/*
 * Static setters that put two theme providers, an email-logs use case and a login router into an
 * existing StartActivity, one field per method.
 */
package com.garbeno.login.presentation.view;

import com.garbeno.core.domain.usecase.EmailLogsUseCase;
import com.garbeno.router.login.LoginRouter;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;

public final class StartActivity_MembersInjector {
  public static void injectDialpadThemeProvider(StartActivity instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  public static void injectEmailLogsUseCase(StartActivity instance,
      EmailLogsUseCase emailLogsUseCase) {
    instance.emailLogsUseCase = emailLogsUseCase;
  }

  public static void injectLoginRouter(StartActivity instance, LoginRouter loginRouter) {
    // Stores the router as given with no null check, so a missing router fails only where the
    // field is later dereferenced.
    instance.loginRouter = loginRouter;
  }

  public static void injectThemeProvider(StartActivity instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
