package com.garbeno.switchrtcinfra.repository;

import Li.I_2;
import Li.M_2;

import com.garbeno.logging.AppLog;
import com.garbeno.switchrtc.QualityOfServiceObserver;
import com.garbeno.switchrtc.WebRTCObserver;
import com.garbeno.switchrtcinfra.rtc.HandoverStateManager;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;
import com.garbeno.switchrtcinfra.rtc.SwitchRtcCallingAnalytics;

import rf.e_2;
import rf.i_2;

/**
 * Creates a fresh SwitchRtcRepositoryImpl on every get(). No instance is kept here, so two callers
 * using this factory directly each get their own repository.
 */
public final class SwitchRtcRepositoryImpl_Factory implements e_2<SwitchRtcRepositoryImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<HandoverStateManager> handoverStateManagerProvider;

  private final i_2<M_2> scopeProvider;

  private final i_2<I_2> dispatcherProvider;

  private final i_2<QualityOfServiceObserver> qualityOfServiceObserverProvider;

  private final i_2<SwitchRTCLegConnectionManager> legConnectionManagerProvider;

  private final i_2<SwitchRtcCallingAnalytics> callingAnalyticsProvider;

  private final i_2<WebRTCObserver> webRtcObserverProvider;

  /**
   * Only stores the providers. None is resolved until get(), so building the factory never
   * triggers construction of any dependency.
   */
  public SwitchRtcRepositoryImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<HandoverStateManager> handoverStateManagerProvider,
      i_2<M_2> scopeProvider, i_2<I_2> dispatcherProvider,
      i_2<QualityOfServiceObserver> qualityOfServiceObserverProvider,
      i_2<SwitchRTCLegConnectionManager> legConnectionManagerProvider,
      i_2<SwitchRtcCallingAnalytics> callingAnalyticsProvider,
      i_2<WebRTCObserver> webRtcObserverProvider) {
    this.appLogProvider = appLogProvider;
    this.handoverStateManagerProvider = handoverStateManagerProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.qualityOfServiceObserverProvider = qualityOfServiceObserverProvider;
    this.legConnectionManagerProvider = legConnectionManagerProvider;
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.webRtcObserverProvider = webRtcObserverProvider;
  }

  public static SwitchRtcRepositoryImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<HandoverStateManager> handoverStateManagerProvider,
      i_2<M_2> scopeProvider, i_2<I_2> dispatcherProvider,
      i_2<QualityOfServiceObserver> qualityOfServiceObserverProvider,
      i_2<SwitchRTCLegConnectionManager> legConnectionManagerProvider,
      i_2<SwitchRtcCallingAnalytics> callingAnalyticsProvider,
      i_2<WebRTCObserver> webRtcObserverProvider) {
    // Same as calling the constructor; both must take parameters in the same order.
    return new SwitchRtcRepositoryImpl_Factory(appLogProvider, handoverStateManagerProvider, scopeProvider, dispatcherProvider, qualityOfServiceObserverProvider, legConnectionManagerProvider, callingAnalyticsProvider, webRtcObserverProvider);
  }

  /**
   * The parameter order matches SwitchRtcRepositoryImpl's constructor. All eight types differ, so
   * passing arguments in the wrong order fails to compile instead of silently swapping two
   * dependencies.
   */
  public static SwitchRtcRepositoryImpl newInstance(AppLog appLog,
      HandoverStateManager handoverStateManager, M_2 scope,
      I_2 dispatcher, QualityOfServiceObserver qualityOfServiceObserver,
      SwitchRTCLegConnectionManager legConnectionManager,
      SwitchRtcCallingAnalytics callingAnalytics, WebRTCObserver webRtcObserver) {
    return new SwitchRtcRepositoryImpl(appLog, handoverStateManager, scope, dispatcher, qualityOfServiceObserver, legConnectionManager, callingAnalytics, webRtcObserver);
  }

  @Override
  public SwitchRtcRepositoryImpl get() {
    // Each provider is asked exactly once per call, in field order. Adding a dependency means
    // updating the field, both parameter lists, newInstance and this line together.
    return newInstance(appLogProvider.get(), handoverStateManagerProvider.get(), scopeProvider.get(), dispatcherProvider.get(), qualityOfServiceObserverProvider.get(), legConnectionManagerProvider.get(), callingAnalyticsProvider.get(), webRtcObserverProvider.get());
  }
}
