package com.garbeno.switchrtcinfra.rtc.dp;

import rf.e_2;
import rf.i_2;

/**
 * Depends on the DpSwitchRtcManager type rather than the Impl, so whatever implementation its
 * provider returns is used.
 */
public final class RtcDtmfController_Factory implements e_2<RtcDtmfController> {
  private final i_2<DpSwitchRtcManager> dpSwitchRtcManagerProvider;

  public RtcDtmfController_Factory(i_2<DpSwitchRtcManager> dpSwitchRtcManagerProvider) {
    this.dpSwitchRtcManagerProvider = dpSwitchRtcManagerProvider;
  }

  public static RtcDtmfController_Factory create(
      i_2<DpSwitchRtcManager> dpSwitchRtcManagerProvider) {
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
