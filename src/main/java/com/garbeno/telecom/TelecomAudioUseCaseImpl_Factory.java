/*
 * Builds TelecomAudioUseCaseImpl around a TelecomConnectionRepository taken from a provider. get
 * reads the provider on every call, and newInstance constructs a new use case with that
 * repository.
 */
package com.garbeno.telecom;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TelecomAudioUseCaseImpl_Factory implements Factory<TelecomAudioUseCaseImpl> {
  /**
   * This is dagger.internal.Provider, not the javax.inject.Provider used by most factories here,
   * so create must be given that type.
   */
  private final Provider<TelecomConnectionRepository> repositoryProvider;

  public TelecomAudioUseCaseImpl_Factory(
      Provider<TelecomConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TelecomAudioUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static TelecomAudioUseCaseImpl_Factory create(
      Provider<TelecomConnectionRepository> repositoryProvider) {
    return new TelecomAudioUseCaseImpl_Factory(repositoryProvider);
  }

  public static TelecomAudioUseCaseImpl newInstance(TelecomConnectionRepository repository) {
    return new TelecomAudioUseCaseImpl(repository);
  }
}
