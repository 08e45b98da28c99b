/*
 * Assigns a ViewModelProvider.Factory to a PermissionsOnboardingPhoneNumberFragment's
 * viewModelFactory field, overwriting any previous value.
 */
package co.renmetor.permissionsonboarding;

import androidx.lifecycle.ViewModelProvider;

public final class PermissionsOnboardingPhoneNumberFragment_MembersInjector {
   public static void injectViewModelFactory(PermissionsOnboardingPhoneNumberFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
