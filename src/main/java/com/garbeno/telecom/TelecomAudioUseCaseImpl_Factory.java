package com.garbeno.telecom;

import inject.Button2;
import inject.PresenceFactory;

/**
 * Builds TelecomAudioUseCaseImpl around one TelecomConnectionRepository taken from the provider at
 * each get().
 */
public final class TelecomAudioUseCaseImpl_Factory implements Button2<TelecomAudioUseCaseImpl> {
  private final PresenceFactory<TelecomConnectionRepository> repositoryProvider;

  public TelecomAudioUseCaseImpl_Factory(
      PresenceFactory<TelecomConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TelecomAudioUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static TelecomAudioUseCaseImpl_Factory create(
      PresenceFactory<TelecomConnectionRepository> repositoryProvider) {
    return new TelecomAudioUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static TelecomAudioUseCaseImpl newInstance(TelecomConnectionRepository repository) {
    return new TelecomAudioUseCaseImpl(repository);
  }
}
