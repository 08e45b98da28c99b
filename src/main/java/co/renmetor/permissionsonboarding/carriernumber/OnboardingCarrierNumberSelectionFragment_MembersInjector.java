/*
 * Sets four dependency fields on an OnboardingCarrierNumberSelectionFragment through static
 * methods that write each field directly, which works only because those fields are not private.
 */
package co.renmetor.permissionsonboarding.carriernumber;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.dialtrack.Dialtrack;
import com.garbeno.theme.ThemeProvider;

public final class OnboardingCarrierNumberSelectionFragment_MembersInjector {
  /**
   * Injects the carrierPhoneViewModelFactory field.
   */
  public static void injectEnterCarrierPhoneViewModelFactory(
      OnboardingCarrierNumberSelectionFragment instance,
      EnterCarrierPhoneViewModel.Factory enterCarrierPhoneViewModelFactory) {
    // The method name says EnterCarrierPhoneViewModelFactory, but the value lands in
    // carrierPhoneViewModelFactory; a later call replaces an earlier one.
    instance.carrierPhoneViewModelFactory = enterCarrierPhoneViewModelFactory;
  }

  /**
   * Injects the viewModelFactory field.
   */
  public static void injectViewModelFactory(OnboardingCarrierNumberSelectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value, and null is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Injects the dialtrack field.
   */
  public static void injectDialtrack(OnboardingCarrierNumberSelectionFragment instance,
      Dialtrack dialtrack) {
    instance.dialtrack = dialtrack;
  }

  /**
   * Injects the themeProvider field.
   */
  public static void injectThemeProvider(OnboardingCarrierNumberSelectionFragment instance,
      ThemeProvider themeProvider) {
    // Like the other methods here, it assigns without checks, so a second call wins.
    instance.themeProvider = themeProvider;
  }
}
