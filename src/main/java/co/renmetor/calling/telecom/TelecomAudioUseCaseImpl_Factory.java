/*
 * Creates TelecomAudioUseCaseImpl objects from a single TelecomConnectionRepository dependency.
 * get() resolves the repository through its Provider on every call and passes it to newInstance.
 * No instance is cached here, so each call returns a new use case.
 */
package co.renmetor.calling.telecom;

import co.renmetor.calling.domain.repository.TelecomConnectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelecomAudioUseCaseImpl_Factory implements Factory<TelecomAudioUseCaseImpl> {
  private final Provider<TelecomConnectionRepository> telecomConnectionRepositoryProvider;

  public TelecomAudioUseCaseImpl_Factory(
      Provider<TelecomConnectionRepository> telecomConnectionRepositoryProvider) {
    this.telecomConnectionRepositoryProvider = telecomConnectionRepositoryProvider;
  }

  /**
   * Any sharing of the repository comes from the Provider passed in, not from this factory.
   */
  @Override
  public TelecomAudioUseCaseImpl get() {
    return newInstance(telecomConnectionRepositoryProvider.get());
  }

  public static TelecomAudioUseCaseImpl_Factory create(
      Provider<TelecomConnectionRepository> telecomConnectionRepositoryProvider) {
    return new TelecomAudioUseCaseImpl_Factory(telecomConnectionRepositoryProvider);
  }

  public static TelecomAudioUseCaseImpl newInstance(
      TelecomConnectionRepository telecomConnectionRepository) {
    return new TelecomAudioUseCaseImpl(telecomConnectionRepository);
  }
}
