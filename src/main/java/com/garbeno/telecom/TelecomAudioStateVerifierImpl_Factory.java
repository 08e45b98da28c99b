package com.garbeno.telecom;

import coroutines.AppCoroutineScope;

import android.media.AudioManager;

import com.garbeno.logging.AppLog;

import inject.Button2;
import inject.PresenceFactory;

/**
 * Builds TelecomAudioStateVerifierImpl from a log, the AudioManager and the coroutine scope. Each
 * get() builds a new verifier.
 */
public final class TelecomAudioStateVerifierImpl_Factory implements Button2<TelecomAudioStateVerifierImpl> {
  private final PresenceFactory<AppLog> logProvider;

  private final PresenceFactory<AudioManager> audioManagerProvider;

  private final PresenceFactory<AppCoroutineScope> dispatcherProvider;

  public TelecomAudioStateVerifierImpl_Factory(PresenceFactory<AppLog> logProvider,
      PresenceFactory<AudioManager> audioManagerProvider,
      PresenceFactory<AppCoroutineScope> dispatcherProvider) {
    this.logProvider = logProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TelecomAudioStateVerifierImpl get() {
    // All three providers are asked at every call, in the constructor's order: log, audio manager,
    // then scope.
    return newInstance(logProvider.get(), audioManagerProvider.get(), dispatcherProvider.get());
  }

  public static TelecomAudioStateVerifierImpl_Factory create(PresenceFactory<AppLog> logProvider,
      PresenceFactory<AudioManager> audioManagerProvider,
      PresenceFactory<AppCoroutineScope> dispatcherProvider) {
    return new TelecomAudioStateVerifierImpl_Factory(logProvider, audioManagerProvider, dispatcherProvider);
  }

  /**
   * Static path for callers that already hold the three values.
   */
  public static TelecomAudioStateVerifierImpl newInstance(AppLog log, AudioManager audioManager,
      AppCoroutineScope dispatcher) {
    return new TelecomAudioStateVerifierImpl(log, audioManager, dispatcher);
  }
}
