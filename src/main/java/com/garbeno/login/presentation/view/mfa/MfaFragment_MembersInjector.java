/*
 * Static setters that fill seven fields of an existing MfaFragment: the log, a dialog view case,
 * the permissions onboarding router, a PhoneNumberUtil, a theme provider and two factories. Each
 * method writes exactly one field without checks, so the calls may come in any order. The fragment
 * holds both an MfaViewModel.Factory and a ViewModelProvider.Factory, and separate methods set
 * them.
 */
package com.garbeno.login.presentation.view.mfa;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.logging.AppLog;
import com.garbeno.login.presentation.viewcase.LoginDialogViewCase;
import com.garbeno.login.presentation.viewmodel.MfaViewModel;
import com.garbeno.router.permissionsonboarding.PermissionsOnboardingRouter;
import com.garbeno.theme.ThemeProvider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class MfaFragment_MembersInjector {
  public static void injectAppLog(MfaFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectDialogViewCase(MfaFragment instance,
      LoginDialogViewCase dialogViewCase) {
    instance.dialogViewCase = dialogViewCase;
  }

  public static void injectPermissionsOnboardingRouter(MfaFragment instance,
      PermissionsOnboardingRouter permissionsOnboardingRouter) {
    instance.permissionsOnboardingRouter = permissionsOnboardingRouter;
  }

  /**
   * Stores the PhoneNumberUtil instance from the libphonenumber package in phoneNumberUtil.
   */
  public static void injectPhoneNumberUtil(MfaFragment instance,
      PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }

  /**
   * Only a ThemeProvider is set here; unlike the other injectors, none of this class's methods
   * writes a second theme provider of another type.
   */
  public static void injectThemeProvider(MfaFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  /**
   * The MfaViewModel.Factory goes into the field named viewModelFactory. The ViewModelProvider.Factory factory goes
   * into viewModelProviderFactory, so the two must not be swapped.
   */
  public static void injectMfaViewModelFactory(MfaFragment instance,
      MfaViewModel.Factory mfaViewModelFactory) {
    instance.viewModelFactory = mfaViewModelFactory;
  }

  /**
   * Sets only viewModelProviderFactory; if injectMfaViewModelFactory is never called,
   * viewModelFactory stays unset.
   */
  public static void injectViewModelProviderFactory(MfaFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
