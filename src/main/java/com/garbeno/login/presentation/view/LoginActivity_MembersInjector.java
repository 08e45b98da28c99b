/*
 * Static setters that write a theme provider and a ViewModelProvider.Factory straight into an
 * existing LoginActivity.
 */
package com.garbeno.login.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.theme.DialpadThemeProvider;

public final class LoginActivity_MembersInjector {
  public static void injectDialpadThemeProvider(LoginActivity instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The parameter viewModelFactory is stored in the field viewModelProviderFactory.
    instance.viewModelProviderFactory = viewModelFactory;
  }
}
