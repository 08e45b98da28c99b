/*
 * Declares the Dagger Android subcomponent that injects an
 * OnboardingPermissionsFullScreenFragment; its nested Factory creates the injector for each
 * fragment instance.
 */
package co.renmetor.permissionsonboarding;

import co.renmetor.permissionsonboarding.fullscreen.OnboardingPermissionsFullScreenFragment;

import dagger.android.AndroidInjector;

public interface PermissionsOnboardingFragmentModule_ContributeOnboardingPermissionsFullScreenFragment$OnboardingPermissionsFullScreenFragmentSubcomponent extends AndroidInjector<OnboardingPermissionsFullScreenFragment> {
  interface Factory extends AndroidInjector.Factory<OnboardingPermissionsFullScreenFragment> {
  }
}
