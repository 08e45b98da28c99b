/*
 * Declares the Dagger Android subcomponent and its Factory used to inject a
 * PermissionsOnboardingFragmentV2 instance.
 */
package co.renmetor.permissionsonboarding;

import dagger.android.AndroidInjector;

public interface PermissionsOnboardingFragmentModule_ContributePermissionsOnboardingFragmentV2$PermissionsOnboardingFragmentV2Subcomponent extends AndroidInjector<PermissionsOnboardingFragmentV2> {
  interface Factory extends AndroidInjector.Factory<PermissionsOnboardingFragmentV2> {
  }
}
