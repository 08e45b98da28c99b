/*
 * Static setters that place two theme providers and a ViewModelProvider.Factory into an existing
 * ForgotPasswordActivity, each writing one field directly.
 */
package com.garbeno.login.forgotpassword;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;

public final class ForgotPasswordActivity_MembersInjector {
  public static void injectDialpadThemeProvider(ForgotPasswordActivity instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  public static void injectViewModelFactory(ForgotPasswordActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field name differs from the parameter: the factory is stored in
    // viewModelProviderFactory.
    instance.viewModelProviderFactory = viewModelFactory;
  }

  public static void injectThemeProvider(ForgotPasswordActivity instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
