/*
 * Produces AuthenticateWithSavedCredentialsUseCaseImpl objects, each wired to a CredentialManager,
 * a GetCredentialRequest and a CoroutineDispatcher. The constructor stores the three providers,
 * and they are read only inside get(), which feeds their values to newInstance. newInstance calls
 * the use case constructor, so no instance is reused between calls. create is the static route by
 * which generated code builds this factory.
 */
package com.garbeno.login.credentialmanager;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.credentials.GetCredentialRequest;
import androidx.credentials.CredentialManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticateWithSavedCredentialsUseCaseImpl_Factory implements Factory<AuthenticateWithSavedCredentialsUseCaseImpl> {
  private final Provider<CredentialManager> credentialManagerProvider;

  /**
   * This provider is read again on every get(), and whether successive use cases share one request
   * object depends on the binding behind it.
   */
  private final Provider<GetCredentialRequest> credentialsRequestProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AuthenticateWithSavedCredentialsUseCaseImpl_Factory(
      Provider<CredentialManager> credentialManagerProvider,
      Provider<GetCredentialRequest> credentialsRequestProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.credentialManagerProvider = credentialManagerProvider;
    this.credentialsRequestProvider = credentialsRequestProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * The three provider calls run left to right before newInstance, so one that throws leaves the
   * later providers unread and builds nothing.
   */
  @Override
  public AuthenticateWithSavedCredentialsUseCaseImpl get() {
    return newInstance(credentialManagerProvider.get(), credentialsRequestProvider.get(), ioDispatcherProvider.get());
  }

  public static AuthenticateWithSavedCredentialsUseCaseImpl_Factory create(
      Provider<CredentialManager> credentialManagerProvider,
      Provider<GetCredentialRequest> credentialsRequestProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AuthenticateWithSavedCredentialsUseCaseImpl_Factory(credentialManagerProvider, credentialsRequestProvider, ioDispatcherProvider);
  }

  /**
   * Arguments are matched by position. credentialsRequestProvider's GetCredentialRequest value becomes credentialsRequest,
   * and ioDispatcherProvider's CoroutineDispatcher value becomes ioDispatcher. Swapping the order would pass the wrong
   * value without any compile error wherever the types coincide.
   */
  public static AuthenticateWithSavedCredentialsUseCaseImpl newInstance(
      CredentialManager credentialManager, GetCredentialRequest credentialsRequest,
      CoroutineDispatcher ioDispatcher) {
    return new AuthenticateWithSavedCredentialsUseCaseImpl(credentialManager, credentialsRequest, ioDispatcher);
  }
}
