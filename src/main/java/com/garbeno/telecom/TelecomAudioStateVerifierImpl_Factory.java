/*
 * Builds TelecomAudioStateVerifierImpl from three providers: a log, an AudioManager and a
 * CoroutineScope. create and the constructor only store them. Nothing is resolved until get, which
 * reads each provider once per call in that order and hands the values to newInstance for a new
 * verifier.
 */
package com.garbeno.telecom;

import kotlinx.coroutines.CoroutineScope;

import android.media.AudioManager;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TelecomAudioStateVerifierImpl_Factory implements Factory<TelecomAudioStateVerifierImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public TelecomAudioStateVerifierImpl_Factory(Provider<AppLog> logProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.logProvider = logProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public TelecomAudioStateVerifierImpl get() {
    return newInstance(logProvider.get(), audioManagerProvider.get(), externalScopeProvider.get());
  }

  public static TelecomAudioStateVerifierImpl_Factory create(Provider<AppLog> logProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new TelecomAudioStateVerifierImpl_Factory(logProvider, audioManagerProvider, externalScopeProvider);
  }

  /**
   * The third parameter is named dispatcher but has type CoroutineScope, and get fills it from
   * externalScopeProvider.
   */
  public static TelecomAudioStateVerifierImpl newInstance(AppLog log, AudioManager audioManager,
      CoroutineScope dispatcher) {
    return new TelecomAudioStateVerifierImpl(log, audioManager, dispatcher);
  }
}
