/*
 * Supplies SwitchRtcRepositoryImpl objects to Dagger from eight providers: a logger, a handover
 * state manager, a coroutine scope, a dispatcher, a quality-of-service observer, a leg connection
 * manager, calling analytics and a WebRTC observer. The providers are stored at construction and
 * read only in get(), which resolves them all and hands the values to newInstance. newInstance
 * takes the same eight arguments in the same order as the repository constructor. Adding or
 * reordering a dependency therefore means changing the fields, both constructor-style parameter
 * lists and both call sites together.
 */
package com.garbeno.switchrtcinfra.repository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import com.garbeno.logging.AppLog;
import com.garbeno.switchrtc.QualityOfServiceObserver;
import com.garbeno.switchrtc.WebRTCObserver;
import com.garbeno.switchrtcinfra.rtc.HandoverStateManager;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;
import com.garbeno.switchrtcinfra.rtc.SwitchRtcCallingAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchRtcRepositoryImpl_Factory implements Factory<SwitchRtcRepositoryImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<HandoverStateManager> handoverStateManagerProvider;

  /**
   * The scope and dispatcher arrive through separate providers and are passed through unchanged.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<QualityOfServiceObserver> qualityOfServiceObserverProvider;

  private final Provider<SwitchRTCLegConnectionManager> legConnectionManagerProvider;

  private final Provider<SwitchRtcCallingAnalytics> callingAnalyticsProvider;

  private final Provider<WebRTCObserver> webRtcObserverProvider;

  public SwitchRtcRepositoryImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<HandoverStateManager> handoverStateManagerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<QualityOfServiceObserver> qualityOfServiceObserverProvider,
      Provider<SwitchRTCLegConnectionManager> legConnectionManagerProvider,
      Provider<SwitchRtcCallingAnalytics> callingAnalyticsProvider,
      Provider<WebRTCObserver> webRtcObserverProvider) {
    this.appLogProvider = appLogProvider;
    this.handoverStateManagerProvider = handoverStateManagerProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.qualityOfServiceObserverProvider = qualityOfServiceObserverProvider;
    this.legConnectionManagerProvider = legConnectionManagerProvider;
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.webRtcObserverProvider = webRtcObserverProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It performs no null checks, so a null
   * provider only fails, with a NullPointerException, when get() calls it.
   */
  public static SwitchRtcRepositoryImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<HandoverStateManager> handoverStateManagerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<QualityOfServiceObserver> qualityOfServiceObserverProvider,
      Provider<SwitchRTCLegConnectionManager> legConnectionManagerProvider,
      Provider<SwitchRtcCallingAnalytics> callingAnalyticsProvider,
      Provider<WebRTCObserver> webRtcObserverProvider) {
    return new SwitchRtcRepositoryImpl_Factory(appLogProvider, handoverStateManagerProvider, scopeProvider, dispatcherProvider, qualityOfServiceObserverProvider, legConnectionManagerProvider, callingAnalyticsProvider, webRtcObserverProvider);
  }

  /**
   * Builds a repository directly from already resolved values, bypassing the providers, for
   * callers that hold the dependencies themselves.
   */
  public static SwitchRtcRepositoryImpl newInstance(AppLog appLog,
      HandoverStateManager handoverStateManager, CoroutineScope scope,
      CoroutineDispatcher dispatcher, QualityOfServiceObserver qualityOfServiceObserver,
      SwitchRTCLegConnectionManager legConnectionManager,
      SwitchRtcCallingAnalytics callingAnalytics, WebRTCObserver webRtcObserver) {
    return new SwitchRtcRepositoryImpl(appLog, handoverStateManager, scope, dispatcher, qualityOfServiceObserver, legConnectionManager, callingAnalytics, webRtcObserver);
  }

  @Override
  public SwitchRtcRepositoryImpl get() {
    // The providers are queried left to right in constructor order on every call, and each call
    // yields a new repository.
    return newInstance(appLogProvider.get(), handoverStateManagerProvider.get(), scopeProvider.get(), dispatcherProvider.get(), qualityOfServiceObserverProvider.get(), legConnectionManagerProvider.get(), callingAnalyticsProvider.get(), webRtcObserverProvider.get());
  }
}
