/*
 * Lets Dagger inject a ChooseCallingMethodForSwitchingToDeviceDialogFragment; the nested Factory
 * takes one fragment instance and returns the AndroidInjector that fills its injected members.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.components.switchToThisDevice.ChooseCallingMethodForSwitchingToDeviceDialogFragment;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributesChooseCallingMethodForSwitchingToDeviceDialogFragment$ChooseCallingMethodForSwitchingToDeviceDialogFragmentSubcomponent extends AndroidInjector<ChooseCallingMethodForSwitchingToDeviceDialogFragment> {
  interface Factory extends AndroidInjector.Factory<ChooseCallingMethodForSwitchingToDeviceDialogFragment> {}
}
