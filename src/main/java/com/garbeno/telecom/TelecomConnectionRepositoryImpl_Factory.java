/*
 * Builds TelecomConnectionRepositoryImpl from five providers. get resolves four of them at call
 * time: the log, the TelecomVoipConnection.Factory, the observer and the CoroutineScope. The
 * verifier is passed on as its Provider, so when and how often a verifier is produced is left to
 * the repository. Each get call yields a new repository.
 */
package com.garbeno.telecom;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.logging.AppLog;


import dagger.internal.Factory;
import javax.inject.Provider;

public final class TelecomConnectionRepositoryImpl_Factory implements Factory<TelecomConnectionRepositoryImpl> {
  private final Provider<AppLog> logProvider;

  /**
   * This provides the TelecomVoipConnection.Factory interface, which is also the type that
   * TelecomVoipConnection_Factory_Impl.create returns a provider for.
   */
  private final Provider<TelecomVoipConnection.Factory> factoryProvider;

  private final Provider<TelecomConnectionObserver> observerProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * Kept as a Provider and passed through get unresolved, unlike the other four fields.
   */
  private final Provider<TelecomAudioStateVerifier> verifierProvider;

  public TelecomConnectionRepositoryImpl_Factory(Provider<AppLog> logProvider,
      Provider<TelecomVoipConnection.Factory> factoryProvider,
      Provider<TelecomConnectionObserver> observerProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<TelecomAudioStateVerifier> verifierProvider) {
    this.logProvider = logProvider;
    this.factoryProvider = factoryProvider;
    this.observerProvider = observerProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.verifierProvider = verifierProvider;
  }

  @Override
  public TelecomConnectionRepositoryImpl get() {
    // verifierProvider.get() is not called here: the repository asks it for the verifier when it needs one.
    return newInstance(logProvider.get(), factoryProvider.get(), observerProvider.get(), externalScopeProvider.get(), verifierProvider);
  }

  /**
   * Only stores the five providers; none of them is read until get.
   */
  public static TelecomConnectionRepositoryImpl_Factory create(
      Provider<AppLog> logProvider,
      Provider<TelecomVoipConnection.Factory> factoryProvider,
      Provider<TelecomConnectionObserver> observerProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<TelecomAudioStateVerifier> verifierProvider) {
    return new TelecomConnectionRepositoryImpl_Factory(logProvider, factoryProvider, observerProvider, externalScopeProvider, verifierProvider);
  }

  /**
   * The verifier parameter is a Provider, not a TelecomAudioStateVerifier. Callers must
   * pass the wrapper.
   */
  public static TelecomConnectionRepositoryImpl newInstance(AppLog log,
      TelecomVoipConnection.Factory factory, TelecomConnectionObserver observer,
      CoroutineScope dispatcher, Provider<TelecomAudioStateVerifier> verifier) {
    return new TelecomConnectionRepositoryImpl(log, factory, observer, dispatcher, verifier);
  }
}
