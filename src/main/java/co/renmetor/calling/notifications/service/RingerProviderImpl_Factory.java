package co.renmetor.calling.notifications.service;

import Kb.e_2;

import android.media.AudioManager;

import td.a_2;

/**
 * Each get() builds a new RingerProviderImpl from the AudioManager returned at that moment. No
 * instance is kept between calls.
 */
public final class RingerProviderImpl_Factory implements e_2<RingerProviderImpl> {
  private final a_2<AudioManager> audioManagerProvider;

  public RingerProviderImpl_Factory(a_2<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  public static RingerProviderImpl_Factory create(a_2<AudioManager> audioManagerProvider) {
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
