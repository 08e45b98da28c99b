/*
 * Builds LocalTonePlayer for Dagger from three providers: an AppLog, an AudioManager and a
 * SystemSettings. get() resolves each one and hands the three values to newInstance(), which calls
 * the constructor. The other factories here that take providers use javax.inject.Provider, but
 * these are dagger.internal.Provider, so create() and the constructor accept only that type.
 */
package com.garbeno.core.util;

import android.media.AudioManager;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalTonePlayer_Factory implements Factory<LocalTonePlayer> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  public LocalTonePlayer_Factory(Provider<AppLog> appLogProvider,
      Provider<AudioManager> audioManagerProvider, Provider<SystemSettings> systemSettingsProvider) {
    this.appLogProvider = appLogProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  @Override
  public LocalTonePlayer get() {
    // Java evaluates arguments left to right, so the AppLog provider runs first and the
    // SystemSettings provider last; the order matters only if a provider has side effects.
    return newInstance(appLogProvider.get(), audioManagerProvider.get(), systemSettingsProvider.get());
  }

  public static LocalTonePlayer_Factory create(Provider<AppLog> appLogProvider,
      Provider<AudioManager> audioManagerProvider, Provider<SystemSettings> systemSettingsProvider) {
    return new LocalTonePlayer_Factory(appLogProvider, audioManagerProvider, systemSettingsProvider);
  }

  public static LocalTonePlayer newInstance(AppLog appLog, AudioManager audioManager,
      SystemSettings systemSettings) {
    return new LocalTonePlayer(appLog, audioManager, systemSettings);
  }
}
