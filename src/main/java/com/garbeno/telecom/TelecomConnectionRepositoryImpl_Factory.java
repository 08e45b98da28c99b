package com.garbeno.telecom;

import coroutines.AppCoroutineScope;

import com.garbeno.logging.AppLog;

import deferred.DeferredProvider;

import inject.BadgeDecoration;
import inject.Button2;
import inject.PresenceFactory;

/**
 * Builds TelecomConnectionRepositoryImpl. Four of its five inputs are fetched as values, but the
 * audio state verifier is passed on still wrapped.
 */
public final class TelecomConnectionRepositoryImpl_Factory implements Button2<TelecomConnectionRepositoryImpl> {
  private final PresenceFactory<AppLog> logProvider;

  private final PresenceFactory<TelecomVoipConnection.Factory> factoryProvider;

  private final PresenceFactory<TelecomConnectionObserver> observerProvider;

  private final PresenceFactory<AppCoroutineScope> dispatcherProvider;

  private final PresenceFactory<TelecomAudioStateVerifier> verifierProvider;

  public TelecomConnectionRepositoryImpl_Factory(PresenceFactory<AppLog> logProvider,
      PresenceFactory<TelecomVoipConnection.Factory> factoryProvider,
      PresenceFactory<TelecomConnectionObserver> observerProvider,
      PresenceFactory<AppCoroutineScope> dispatcherProvider,
      PresenceFactory<TelecomAudioStateVerifier> verifierProvider) {
    this.logProvider = logProvider;
    this.factoryProvider = factoryProvider;
    this.observerProvider = observerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.verifierProvider = verifierProvider;
  }

  @Override
  public TelecomConnectionRepositoryImpl get() {
    // verifierProvider.get() is never called here. The verifier goes in as a DeferredProvider from
    // BadgeDecoration.provider, so any verifier instance comes from whatever the repository does
    // with that wrapper later.
    return newInstance(logProvider.get(), factoryProvider.get(), observerProvider.get(), dispatcherProvider.get(), BadgeDecoration.provider(verifierProvider));
  }

  public static TelecomConnectionRepositoryImpl_Factory create(
      PresenceFactory<AppLog> logProvider,
      PresenceFactory<TelecomVoipConnection.Factory> factoryProvider,
      PresenceFactory<TelecomConnectionObserver> observerProvider,
      PresenceFactory<AppCoroutineScope> dispatcherProvider,
      PresenceFactory<TelecomAudioStateVerifier> verifierProvider) {
    return new TelecomConnectionRepositoryImpl_Factory(logProvider, factoryProvider, observerProvider, dispatcherProvider, verifierProvider);
  }

  /**
   * The verifier parameter is a DeferredProvider, not a TelecomAudioStateVerifier. Callers must
   * pass the wrapper.
   */
  public static TelecomConnectionRepositoryImpl newInstance(AppLog log,
      TelecomVoipConnection.Factory factory, TelecomConnectionObserver observer,
      AppCoroutineScope dispatcher, DeferredProvider<TelecomAudioStateVerifier> verifier) {
    return new TelecomConnectionRepositoryImpl(log, factory, observer, dispatcher, verifier);
  }
}
