/*
 * Supplies SavePasswordUseCaseImpl objects built from a CredentialManager and a
 * CoroutineDispatcher. The providers are captured when the factory is constructed, read in get(),
 * and handed to newInstance, which calls the use case constructor.
 */
package com.garbeno.login.credentialmanager;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.credentials.CredentialManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new use case. credentialManagerProvider supplies the first argument, and
 * ioDispatcherProvider's CoroutineDispatcher value becomes ioDispatcher.
 */
public final class SavePasswordUseCaseImpl_Factory implements Factory<SavePasswordUseCaseImpl> {
  private final Provider<CredentialManager> credentialManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The providers are stored as given, with no null check, so a null provider only fails when
   * get() calls it.
   */
  public SavePasswordUseCaseImpl_Factory(Provider<CredentialManager> credentialManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.credentialManagerProvider = credentialManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SavePasswordUseCaseImpl get() {
    return newInstance(credentialManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static SavePasswordUseCaseImpl_Factory create(
      Provider<CredentialManager> credentialManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SavePasswordUseCaseImpl_Factory(credentialManagerProvider, ioDispatcherProvider);
  }

  /**
   * It performs the same construction as get() without the providers, for callers that already
   * hold both values.
   */
  public static SavePasswordUseCaseImpl newInstance(CredentialManager credentialManager,
      CoroutineDispatcher ioDispatcher) {
    return new SavePasswordUseCaseImpl(credentialManager, ioDispatcher);
  }
}
