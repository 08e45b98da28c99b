/*
 * Builds AblySubscriptionManagerImpl instances for dependency injection from ten providers, one
 * per constructor argument. The constructor and create only store the providers, and none is
 * queried until get() is called. Each get() asks every provider for a value in
 * constructor-parameter order and passes the values to newInstance. newInstance calls the
 * constructor directly, so every call returns a new manager. newInstance can also be called by
 * itself with values obtained elsewhere.
 */
package com.garbeno.ably.data;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import com.garbeno.ably.data.network.api.AblyAuthApi;
import com.garbeno.analytics.FirebasePerformanceTracer;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AblySubscriptionManagerImpl_Factory implements Factory<AblySubscriptionManagerImpl> {
  private final Provider<AblyAuthApi> ablyAuthApiProvider;

  /**
   * ablyRealtimeHostProvider and deviceIdProvider share the type Provider<String>, so only their
   * position in the constructor and in get() tells them apart; swapping them would still compile.
   */
  private final Provider<String> ablyRealtimeHostProvider;

  /**
   * The array it supplies is passed straight through to the manager; this factory neither checks
   * nor copies it.
   */
  private final Provider<String[]> ablyFallbackHostsProvider;

  private final Provider<String> deviceIdProvider;

  /**
   * Supplies a Flow of Long values rather than a single id, so the manager receives the flow
   * itself.
   */
  private final Provider<Flow<Long>> userIdFlowProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<AblyPayloadProcessor> payloadProcessorProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider;

  public AblySubscriptionManagerImpl_Factory(Provider<AblyAuthApi> ablyAuthApiProvider,
      Provider<String> ablyRealtimeHostProvider, Provider<String[]> ablyFallbackHostsProvider,
      Provider<String> deviceIdProvider, Provider<Flow<Long>> userIdFlowProvider,
      Provider<AppLog> appLogProvider, Provider<AblyPayloadProcessor> payloadProcessorProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider) {
    this.ablyAuthApiProvider = ablyAuthApiProvider;
    this.ablyRealtimeHostProvider = ablyRealtimeHostProvider;
    this.ablyFallbackHostsProvider = ablyFallbackHostsProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.userIdFlowProvider = userIdFlowProvider;
    this.appLogProvider = appLogProvider;
    this.payloadProcessorProvider = payloadProcessorProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.firebasePerformanceTracerProvider = firebasePerformanceTracerProvider;
  }

  @Override
  public AblySubscriptionManagerImpl get() {
    // Each provider is read once per call, left to right; whether repeated calls get the same
    // dependency objects depends on how each provider is built, but the manager is always new.
    return newInstance(ablyAuthApiProvider.get(), ablyRealtimeHostProvider.get(), ablyFallbackHostsProvider.get(), deviceIdProvider.get(), userIdFlowProvider.get(), appLogProvider.get(), payloadProcessorProvider.get(), externalScopeProvider.get(), ioDispatcherProvider.get(), firebasePerformanceTracerProvider.get());
  }

  public static AblySubscriptionManagerImpl_Factory create(Provider<AblyAuthApi> ablyAuthApiProvider,
      Provider<String> ablyRealtimeHostProvider, Provider<String[]> ablyFallbackHostsProvider,
      Provider<String> deviceIdProvider, Provider<Flow<Long>> userIdFlowProvider,
      Provider<AppLog> appLogProvider, Provider<AblyPayloadProcessor> payloadProcessorProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider) {
    // Stores the providers without calling them, so creating the factory does no dependency work.
    return new AblySubscriptionManagerImpl_Factory(ablyAuthApiProvider, ablyRealtimeHostProvider, ablyFallbackHostsProvider, deviceIdProvider, userIdFlowProvider, appLogProvider, payloadProcessorProvider, externalScopeProvider, ioDispatcherProvider, firebasePerformanceTracerProvider);
  }

  public static AblySubscriptionManagerImpl newInstance(AblyAuthApi ablyAuthApi,
      String ablyRealtimeHost, String[] ablyFallbackHosts, String deviceId,
      Flow<Long> userIdFlow, AppLog appLog, AblyPayloadProcessor payloadProcessor,
      CoroutineScope externalScope, CoroutineDispatcher ioDispatcher,
      FirebasePerformanceTracer firebasePerformanceTracer) {
    return new AblySubscriptionManagerImpl(ablyAuthApi, ablyRealtimeHost, ablyFallbackHosts, deviceId, userIdFlow, appLog, payloadProcessor, externalScope, ioDispatcher, firebasePerformanceTracer);
  }
}
