/*
 * Writes a PermissionsOrchestrator and a ViewModelProvider.Factory directly into the matching
 * fields of a PermissionsOnboardingFragment; each method sets one field and does nothing else.
 */
package co.renmetor.permissionsonboarding;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.permissions.PermissionsOrchestrator;

public final class PermissionsOnboardingFragment_MembersInjector {
   public static void injectPermissionsOrchestrator(PermissionsOnboardingFragment instance,
      PermissionsOrchestrator permissionsOrchestrator) {
    instance.permissionsOrchestrator = permissionsOrchestrator;
  }

   public static void injectViewModelFactory(PermissionsOnboardingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
