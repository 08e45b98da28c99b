/*
 * Creates RtcDtmfController objects for Dagger whose only dependency is a DpSwitchRtcManager,
 * resolved from its provider inside get().
 */
package com.garbeno.switchrtcinfra.rtc.dp;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RtcDtmfController_Factory implements Factory<RtcDtmfController> {
  /**
   * The field is typed as DpSwitchRtcManager rather than DpSwitchRtcManagerImpl, so the provider
   * passed in decides which concrete manager the controller receives.
   */
  private final Provider<DpSwitchRtcManager> dpSwitchRtcManagerProvider;

  public RtcDtmfController_Factory(Provider<DpSwitchRtcManager> dpSwitchRtcManagerProvider) {
    this.dpSwitchRtcManagerProvider = dpSwitchRtcManagerProvider;
  }

  public static RtcDtmfController_Factory create(
      Provider<DpSwitchRtcManager> dpSwitchRtcManagerProvider) {
    return new RtcDtmfController_Factory(dpSwitchRtcManagerProvider);
  }

  public static RtcDtmfController newInstance(DpSwitchRtcManager dpSwitchRtcManager) {
    return new RtcDtmfController(dpSwitchRtcManager);
  }

  @Override
  public RtcDtmfController get() {
    return newInstance(dpSwitchRtcManagerProvider.get());
  }
}
