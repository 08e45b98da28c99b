package com.garbeno.switchrtcinfra.rtc;

import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * Builds LegConnectionWrapperImpl on top of an RtcWrapper and a SwitchRtcManager. The four
 * providers follow constructor order.
 */
public final class LegConnectionWrapperImpl_Factory implements e<LegConnectionWrapperImpl> {
  private final a<AppLog> logProvider;

  private final a<RtcWrapper> rtcWrapperProvider;

  private final a<SwitchRtcManager> switchRtcManagerProvider;

  private final a<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider;

  public LegConnectionWrapperImpl_Factory(a<AppLog> logProvider,
      a<RtcWrapper> rtcWrapperProvider, a<SwitchRtcManager> switchRtcManagerProvider,
      a<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider) {
    this.logProvider = logProvider;
    this.rtcWrapperProvider = rtcWrapperProvider;
    this.switchRtcManagerProvider = switchRtcManagerProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
  }

  @Override
  public LegConnectionWrapperImpl get() {
    // Each call queries all four providers and returns a new LegConnectionWrapperImpl; nothing is
    // cached.
    return newInstance(logProvider.get(), rtcWrapperProvider.get(), switchRtcManagerProvider.get(), remoteConfigUseCaseProvider.get());
  }

  /**
   * Only stores the providers; none is queried until get().
   */
  public static LegConnectionWrapperImpl_Factory create(a<AppLog> logProvider,
      a<RtcWrapper> rtcWrapperProvider, a<SwitchRtcManager> switchRtcManagerProvider,
      a<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider) {
    return new LegConnectionWrapperImpl_Factory(logProvider, rtcWrapperProvider, switchRtcManagerProvider, remoteConfigUseCaseProvider);
  }

  public static LegConnectionWrapperImpl newInstance(AppLog log, RtcWrapper rtcWrapper,
      SwitchRtcManager switchRtcManager, GetRemoteConfigValueUseCase remoteConfigUseCase) {
    return new LegConnectionWrapperImpl(log, rtcWrapper, switchRtcManager, remoteConfigUseCase);
  }
}
