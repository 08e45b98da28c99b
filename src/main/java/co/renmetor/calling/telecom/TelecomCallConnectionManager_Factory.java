/*
 * Builds TelecomCallConnectionManager from an ActiveCallRepository and a TelecomCreationUseCase.
 * Both are held as Providers and are resolved only when get() runs, then passed by position to
 * newInstance, which calls the constructor. The static create method and the public constructor
 * are two equivalent ways to make the factory.
 */
package co.renmetor.calling.telecom;

import co.renmetor.core.domain.repository.ActiveCallRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelecomCallConnectionManager_Factory implements Factory<TelecomCallConnectionManager> {
  /**
   * Resolved to the callRepo argument, which is the constructor's first parameter.
   */
  private final Provider<ActiveCallRepository> callRepoProvider;

  private final Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider;

  public TelecomCallConnectionManager_Factory(Provider<ActiveCallRepository> callRepoProvider,
      Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider) {
    this.callRepoProvider = callRepoProvider;
    this.telecomCreationUseCaseProvider = telecomCreationUseCaseProvider;
  }

  /**
   * Returns a new manager on each call. If either provider throws, no manager is built.
   */
  @Override
  public TelecomCallConnectionManager get() {
    return newInstance(callRepoProvider.get(), telecomCreationUseCaseProvider.get());
  }

  public static TelecomCallConnectionManager_Factory create(
      Provider<ActiveCallRepository> callRepoProvider,
      Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider) {
    return new TelecomCallConnectionManager_Factory(callRepoProvider, telecomCreationUseCaseProvider);
  }

  public static TelecomCallConnectionManager newInstance(ActiveCallRepository callRepo,
      TelecomCreationUseCase telecomCreationUseCase) {
    return new TelecomCallConnectionManager(callRepo, telecomCreationUseCase);
  }
}
