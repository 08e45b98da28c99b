/*
 * Supplies RingerProviderImpl instances for Dagger, built from an AudioManager provider. get()
 * resolves the AudioManager on every call and passes it to newInstance, which calls the
 * constructor. create only wraps the provider and resolves nothing.
 */
package co.renmetor.calling.notifications.service;

import dagger.internal.Factory;

import android.media.AudioManager;

import javax.inject.Provider;

public final class RingerProviderImpl_Factory implements Factory<RingerProviderImpl> {
  private final Provider<AudioManager> audioManagerProvider;

  public RingerProviderImpl_Factory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  public static RingerProviderImpl_Factory create(Provider<AudioManager> audioManagerProvider) {
    return new RingerProviderImpl_Factory(audioManagerProvider);
  }

  public static RingerProviderImpl newInstance(AudioManager audioManager) {
    return new RingerProviderImpl(audioManager);
  }

  @Override
  public RingerProviderImpl get() {
    return newInstance(audioManagerProvider.get());
  }
}
