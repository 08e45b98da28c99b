/*
 * Builds AuthenticateWithGoogleUseCaseImpl objects from a CredentialManager, a
 * GetCredentialRequest and a CoroutineDispatcher. get() reads the three providers in field order
 * and passes their values to newInstance, which calls the constructor, so every get() returns a
 * new use case. The request object comes from whatever binding feeds
 * signInWithGoogleRequestProvider.
 */
package com.garbeno.login.credentialmanager;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.credentials.GetCredentialRequest;
import androidx.credentials.CredentialManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticateWithGoogleUseCaseImpl_Factory implements Factory<AuthenticateWithGoogleUseCaseImpl> {
  private final Provider<CredentialManager> credentialManagerProvider;

  /**
   * The factory holds the provider rather than a request, so the provider is queried again on each
   * get().
   */
  private final Provider<GetCredentialRequest> signInWithGoogleRequestProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AuthenticateWithGoogleUseCaseImpl_Factory(
      Provider<CredentialManager> credentialManagerProvider,
      Provider<GetCredentialRequest> signInWithGoogleRequestProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.credentialManagerProvider = credentialManagerProvider;
    this.signInWithGoogleRequestProvider = signInWithGoogleRequestProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Java evaluates all three provider calls as arguments before newInstance runs, so if any
   * provider throws, get() fails before the constructor is reached.
   */
  @Override
  public AuthenticateWithGoogleUseCaseImpl get() {
    return newInstance(credentialManagerProvider.get(), signInWithGoogleRequestProvider.get(), ioDispatcherProvider.get());
  }

  public static AuthenticateWithGoogleUseCaseImpl_Factory create(
      Provider<CredentialManager> credentialManagerProvider,
      Provider<GetCredentialRequest> signInWithGoogleRequestProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AuthenticateWithGoogleUseCaseImpl_Factory(credentialManagerProvider, signInWithGoogleRequestProvider, ioDispatcherProvider);
  }

  /**
   * Arguments are matched by position. signInWithGoogleRequestProvider's value becomes signInRequest, and
   * ioDispatcherProvider's value becomes ioDispatcher. Reordering the parameters changes which value
   * each slot receives.
   */
  public static AuthenticateWithGoogleUseCaseImpl newInstance(CredentialManager credentialManager,
      GetCredentialRequest signInRequest, CoroutineDispatcher ioDispatcher) {
    return new AuthenticateWithGoogleUseCaseImpl(credentialManager, signInRequest, ioDispatcher);
  }
}
