/*
 * Declares the Dagger Android subcomponent that injects an
 * OnboardingCarrierNumberSelectionFragment; its nested Factory creates that injector for a given
 * fragment instance.
 */
package co.renmetor.permissionsonboarding;

import co.renmetor.permissionsonboarding.carriernumber.OnboardingCarrierNumberSelectionFragment;

import dagger.android.AndroidInjector;

public interface PermissionsOnboardingFragmentModule_ContributeOnboardingCarrierNumberSelectionFragment$OnboardingCarrierNumberSelectionFragmentSubcomponent extends AndroidInjector<OnboardingCarrierNumberSelectionFragment> {
  interface Factory extends AndroidInjector.Factory<OnboardingCarrierNumberSelectionFragment> {
  }
}
