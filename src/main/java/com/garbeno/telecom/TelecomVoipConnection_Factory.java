package com.garbeno.telecom;

import coroutines.AppCoroutineDispatcher;
import coroutines.AppCoroutineScope;

import android.app.Application;

import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import inject.PresenceFactory;

/**
 * Not a Button2 like the other factories: each connection needs an address, which only the caller
 * knows. So get() takes it as an argument instead of taking it from a provider.
 */
public final class TelecomVoipConnection_Factory {
  private final PresenceFactory<TelecomAnalytics> analyticsProvider;

  private final PresenceFactory<Application> applicationProvider;

  private final PresenceFactory<AppLog> logProvider;

  private final PresenceFactory<TelecomAudioStateMappers> mappersProvider;

  /**
   * Holds an AppCoroutineDispatcher even though the name says state. It is passed on as the
   * constructor's state argument.
   */
  private final PresenceFactory<AppCoroutineDispatcher> stateProvider;

  private final PresenceFactory<AppCoroutineScope> dispatcherProvider;

  private final PresenceFactory<GetRemoteConfigValueUseCase> remoteConfigProvider;

  private final PresenceFactory<TelecomRequestedActions> requestedActionsProvider;

  public TelecomVoipConnection_Factory(PresenceFactory<TelecomAnalytics> analyticsProvider,
      PresenceFactory<Application> applicationProvider, PresenceFactory<AppLog> logProvider,
      PresenceFactory<TelecomAudioStateMappers> mappersProvider,
      PresenceFactory<AppCoroutineDispatcher> stateProvider,
      PresenceFactory<AppCoroutineScope> dispatcherProvider,
      PresenceFactory<GetRemoteConfigValueUseCase> remoteConfigProvider,
      PresenceFactory<TelecomRequestedActions> requestedActionsProvider) {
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
      PresenceFactory<TelecomAnalytics> analyticsProvider,
      PresenceFactory<Application> applicationProvider, PresenceFactory<AppLog> logProvider,
      PresenceFactory<TelecomAudioStateMappers> mappersProvider,
      PresenceFactory<AppCoroutineDispatcher> stateProvider,
      PresenceFactory<AppCoroutineScope> dispatcherProvider,
      PresenceFactory<GetRemoteConfigValueUseCase> remoteConfigProvider,
      PresenceFactory<TelecomRequestedActions> requestedActionsProvider) {
    return new TelecomVoipConnection_Factory(analyticsProvider, applicationProvider, logProvider, mappersProvider, stateProvider, dispatcherProvider, remoteConfigProvider, requestedActionsProvider);
  }

  /**
   * The address goes in eighth, between remoteConfig and requestedActions. It is a plain String,
   * so the compiler only checks the types around it; the positions must match the
   * TelecomVoipConnection constructor.
   */
  public static TelecomVoipConnection newInstance(TelecomAnalytics analytics,
      Application application, AppLog log, TelecomAudioStateMappers mappers,
      AppCoroutineDispatcher state, AppCoroutineScope dispatcher, GetRemoteConfigValueUseCase remoteConfig,
      String address, TelecomRequestedActions requestedActions) {
    return new TelecomVoipConnection(analytics, application, log, mappers, state, dispatcher, remoteConfig, address, requestedActions);
  }
}
