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
   * Holds an CoroutineDispatcher even though the name says state. It is passed on as the
   * constructor's state argument.
   */
  private final Provider<CoroutineDispatcher> stateProvider;

  private final Provider<CoroutineScope> dispatcherProvider;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigProvider;

  private final Provider<TelecomRequestedActions> requestedActionsProvider;

  public TelecomVoipConnection_Factory(Provider<TelecomAnalytics> analyticsProvider,
      Provider<Application> applicationProvider, Provider<AppLog> logProvider,
      Provider<TelecomAudioStateMappers> mappersProvider,
      Provider<CoroutineDispatcher> stateProvider,
      Provider<CoroutineScope> dispatcherProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigProvider,
      Provider<TelecomRequestedActions> requestedActionsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.logProvider = logProvider;
    this.mappersProvider = mappersProvider;
    this.stateProvider = stateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.requestedActionsProvider = requestedActionsProvider;
  }

  /**
   * The eight providers are asked again for every connection, while the address comes straight
   * from the caller. Two connections with the same address are still two separate objects.
   */
  public TelecomVoipConnection get(String address) {
    return newInstance(analyticsProvider.get(), applicationProvider.get(), logProvider.get(), mappersProvider.get(), stateProvider.get(), dispatcherProvider.get(), remoteConfigProvider.get(), address, requestedActionsProvider.get());
  }

  public static TelecomVoipConnection_Factory create(
      Provider<TelecomAnalytics> analyticsProvider,
      Provider<Application> applicationProvider, Provider<AppLog> logProvider,
      Provider<TelecomAudioStateMappers> mappersProvider,
      Provider<CoroutineDispatcher> stateProvider,
      Provider<CoroutineScope> dispatcherProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigProvider,
      Provider<TelecomRequestedActions> requestedActionsProvider) {
    return new TelecomVoipConnection_Factory(analyticsProvider, applicationProvider, logProvider, mappersProvider, stateProvider, dispatcherProvider, remoteConfigProvider, requestedActionsProvider);
  }

  /**
   * The address goes in eighth, between remoteConfig and requestedActions. It is a plain String,
   * so the compiler only checks the types around it; the positions must match the
   * TelecomVoipConnection constructor.
   */
  public static TelecomVoipConnection newInstance(TelecomAnalytics analytics,
      Application application, AppLog log, TelecomAudioStateMappers mappers,
      CoroutineDispatcher state, CoroutineScope dispatcher, GetRemoteConfigValueUseCase remoteConfig,
      String address, TelecomRequestedActions requestedActions) {
    return new TelecomVoipConnection(analytics, application, log, mappers, state, dispatcher, remoteConfig, address, requestedActions);
  }
}
