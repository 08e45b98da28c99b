/*
 * Lets Dagger inject a SwitchRtcRecoveryInitializer through an AndroidInjector that the nested
 * Factory creates for each instance it is given.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.rtc.SwitchRtcRecoveryInitializer;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributesSwitchRtcRecoveryInitializer$SwitchRtcRecoveryInitializerSubcomponent extends AndroidInjector<SwitchRtcRecoveryInitializer> {
  interface Factory extends AndroidInjector.Factory<SwitchRtcRecoveryInitializer> {}
}
