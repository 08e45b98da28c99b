package com.garbeno.login.credentialmanager;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.credentials.CredentialManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new use case. credentialManagerProvider supplies the first argument, and
 * parserProvider's CoroutineDispatcher value becomes ioDispatcher.
 */
public final class SavePasswordUseCaseImpl_Factory implements Factory<SavePasswordUseCaseImpl> {
  private final Provider<CredentialManager> credentialManagerProvider;

  private final Provider<CoroutineDispatcher> parserProvider;

  public SavePasswordUseCaseImpl_Factory(Provider<CredentialManager> credentialManagerProvider,
      Provider<CoroutineDispatcher> parserProvider) {
    this.credentialManagerProvider = credentialManagerProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public SavePasswordUseCaseImpl get() {
    return newInstance(credentialManagerProvider.get(), parserProvider.get());
  }

  public static SavePasswordUseCaseImpl_Factory create(
      Provider<CredentialManager> credentialManagerProvider,
      Provider<CoroutineDispatcher> parserProvider) {
    return new SavePasswordUseCaseImpl_Factory(credentialManagerProvider, parserProvider);
  }

  public static SavePasswordUseCaseImpl newInstance(CredentialManager credentialManager,
      CoroutineDispatcher ioDispatcher) {
    return new SavePasswordUseCaseImpl(credentialManager, ioDispatcher);
  }
}
