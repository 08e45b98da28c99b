/*
 * Assigns the view model factory and the permissions orchestrator of a
 * PermissionsOnboardingE911Fragment by writing its fields directly.
 */
package co.renmetor.permissionsonboarding.e911;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.permissions.PermissionsOrchestrator;

public final class PermissionsOnboardingE911Fragment_MembersInjector {
  /**
   * Injects the viewModelProviderFactory field.
   */
  public static void injectViewModelFactory(PermissionsOnboardingE911Fragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // Stores the value unchanged; nothing here checks it or reads it back.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * Injects the permissionsOrchestrator field.
   */
  public static void injectPermissionsOrchestrator(PermissionsOnboardingE911Fragment instance,
      PermissionsOrchestrator permissionsOrchestrator) {
    // Writes the field orchestrator; a second call replaces the first value, and null is stored as
    // given.
    instance.orchestrator = permissionsOrchestrator;
  }
}
