/*
 * Dagger factory that builds a LocalTonePlayer from an AudioManager and a SystemSettings supplied
 * by providers. get resolves both providers on every call and builds a new instance through
 * newInstance, so nothing is cached here. The static create and newInstance let wiring code build
 * the factory or the player directly.
 */
package co.renmetor.core.util;

import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalTonePlayer_Factory implements Factory<LocalTonePlayer> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  public LocalTonePlayer_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  @Override
  public LocalTonePlayer get() {
    // Providers are read in constructor parameter order, the audio manager first.
    return newInstance(audioManagerProvider.get(), systemSettingsProvider.get());
  }

  public static LocalTonePlayer_Factory create(
      Provider<AudioManager> audioManagerProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    return new LocalTonePlayer_Factory(audioManagerProvider, systemSettingsProvider);
  }

  public static LocalTonePlayer newInstance(AudioManager audioManager,
      SystemSettings systemSettings) {
    return new LocalTonePlayer(audioManager, systemSettings);
  }
}
