/*
 * Holds providers for the shared dependencies of TelecomVoipConnection and builds one connection
 * per get call, combining those values with an address supplied by the caller.
 * TelecomVoipConnection_Factory_Impl wraps this class to expose the TelecomVoipConnection.Factory
 * interface, whose create(String) forwards here. create only stores the providers. Each get reads
 * all eight again, so every connection receives whatever the providers return at that moment.
 */
package com.garbeno.telecom;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;

import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import javax.inject.Provider;

/**
 * Not a Factory like the other factories: each connection needs an address, which only the caller
 * knows. So get() takes it as an argument instead of taking it from a provider.
 */
public final class TelecomVoipConnection_Factory {
  private final Provider<TelecomAnalytics> analyticsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppLog> logProvider;

  private final Provider<TelecomAudioStateMappers> mappersProvider;

  /**
   * Holds a CoroutineDispatcher. It is passed on as the
   * constructor's dispatcher argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * A CoroutineScope, separate from the dispatcher above; the two reach the connection as distinct
   * constructor arguments.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigProvider;

  private final Provider<TelecomRequestedActions> requestedActionsProvider;

  public TelecomVoipConnection_Factory(Provider<TelecomAnalytics> analyticsProvider,
      Provider<Application> applicationProvider, Provider<AppLog> logProvider,
      Provider<TelecomAudioStateMappers> mappersProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigProvider,
      Provider<TelecomRequestedActions> requestedActionsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.logProvider = logProvider;
    this.mappersProvider = mappersProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.requestedActionsProvider = requestedActionsProvider;
  }

  /**
   * The address is not validated or null checked here. It goes in as the eighth of nine
   * constructor arguments, between remote config and requested actions, so newInstance must keep
   * that order. Each call returns a new TelecomVoipConnection; for example, two calls with the
   * same address give two distinct connections.
   */
  public TelecomVoipConnection get(String address) {
    return newInstance(analyticsProvider.get(), applicationProvider.get(), logProvider.get(), mappersProvider.get(), dispatcherProvider.get(), externalScopeProvider.get(), remoteConfigProvider.get(), address, requestedActionsProvider.get());
  }

  public static TelecomVoipConnection_Factory create(
      Provider<TelecomAnalytics> analyticsProvider,
      Provider<Application> applicationProvider, Provider<AppLog> logProvider,
      Provider<TelecomAudioStateMappers> mappersProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigProvider,
      Provider<TelecomRequestedActions> requestedActionsProvider) {
    return new TelecomVoipConnection_Factory(analyticsProvider, applicationProvider, logProvider, mappersProvider, dispatcherProvider, externalScopeProvider, remoteConfigProvider, requestedActionsProvider);
  }

  /**
   * Static entry point for callers that already hold every dependency, and the only place in this
   * class that calls the constructor.
   */
  public static TelecomVoipConnection newInstance(TelecomAnalytics analytics,
      Application application, AppLog log, TelecomAudioStateMappers mappers,
      CoroutineDispatcher dispatcher, CoroutineScope externalScope, GetRemoteConfigValueUseCase remoteConfig,
      String address, TelecomRequestedActions requestedActions) {
    return new TelecomVoipConnection(analytics, application, log, mappers, dispatcher, externalScope, remoteConfig, address, requestedActions);
  }
}
