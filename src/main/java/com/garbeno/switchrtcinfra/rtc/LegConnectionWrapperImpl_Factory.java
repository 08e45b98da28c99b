/*
 * Builds LegConnectionWrapperImpl objects for the Dagger graph from four providers: AppLog,
 * RtcWrapper, SwitchRtcManager and GetRemoteConfigValueUseCase. The providers are stored at
 * construction and read only in get(), which passes one value from each to newInstance.
 */
package com.garbeno.switchrtcinfra.rtc;

import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LegConnectionWrapperImpl_Factory implements Factory<LegConnectionWrapperImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<RtcWrapper> rtcWrapperProvider;

  private final Provider<SwitchRtcManager> switchRtcManagerProvider;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider;

  public LegConnectionWrapperImpl_Factory(Provider<AppLog> logProvider,
      Provider<RtcWrapper> rtcWrapperProvider, Provider<SwitchRtcManager> switchRtcManagerProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider) {
    this.logProvider = logProvider;
    this.rtcWrapperProvider = rtcWrapperProvider;
    this.switchRtcManagerProvider = switchRtcManagerProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
  }

  @Override
  public LegConnectionWrapperImpl get() {
    // Each call reads all four providers left to right and builds a new instance. A provider that
    // throws stops the later ones from being read.
    return newInstance(logProvider.get(), rtcWrapperProvider.get(), switchRtcManagerProvider.get(), remoteConfigUseCaseProvider.get());
  }

  public static LegConnectionWrapperImpl_Factory create(Provider<AppLog> logProvider,
      Provider<RtcWrapper> rtcWrapperProvider, Provider<SwitchRtcManager> switchRtcManagerProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider) {
    return new LegConnectionWrapperImpl_Factory(logProvider, rtcWrapperProvider, switchRtcManagerProvider, remoteConfigUseCaseProvider);
  }

  /**
   * The argument order here is the constructor's order. All four parameter types are distinct, so
   * swapping two of them fails to compile rather than misrouting a dependency.
   */
  public static LegConnectionWrapperImpl newInstance(AppLog log, RtcWrapper rtcWrapper,
      SwitchRtcManager switchRtcManager, GetRemoteConfigValueUseCase remoteConfigUseCase) {
    return new LegConnectionWrapperImpl(log, rtcWrapper, switchRtcManager, remoteConfigUseCase);
  }
}
