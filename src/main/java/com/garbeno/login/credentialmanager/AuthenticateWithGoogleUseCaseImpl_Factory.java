package com.garbeno.login.credentialmanager;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.credentials.GetCredentialRequest;
import androidx.credentials.CredentialManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() reads the three providers in declaration order and builds a new use case.
 */
public final class AuthenticateWithGoogleUseCaseImpl_Factory implements Factory<AuthenticateWithGoogleUseCaseImpl> {
  private final Provider<CredentialManager> credentialManagerProvider;

  private final Provider<GetCredentialRequest> resolverProvider;

  private final Provider<CoroutineDispatcher> parserProvider;

  public AuthenticateWithGoogleUseCaseImpl_Factory(
      Provider<CredentialManager> credentialManagerProvider,
      Provider<GetCredentialRequest> resolverProvider, Provider<CoroutineDispatcher> parserProvider) {
    this.credentialManagerProvider = credentialManagerProvider;
    this.resolverProvider = resolverProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public AuthenticateWithGoogleUseCaseImpl get() {
    return newInstance(credentialManagerProvider.get(), resolverProvider.get(), parserProvider.get());
  }

  public static AuthenticateWithGoogleUseCaseImpl_Factory create(
      Provider<CredentialManager> credentialManagerProvider,
      Provider<GetCredentialRequest> resolverProvider, Provider<CoroutineDispatcher> parserProvider) {
    return new AuthenticateWithGoogleUseCaseImpl_Factory(credentialManagerProvider, resolverProvider, parserProvider);
  }

  /**
   * Arguments are matched by position. resolverProvider's value becomes signInRequest, and
   * parserProvider's value becomes ioDispatcher. Reordering the parameters changes which value
   * each slot receives.
   */
  public static AuthenticateWithGoogleUseCaseImpl newInstance(CredentialManager credentialManager,
      GetCredentialRequest signInRequest, CoroutineDispatcher ioDispatcher) {
    return new AuthenticateWithGoogleUseCaseImpl(credentialManager, signInRequest, ioDispatcher);
  }
}
