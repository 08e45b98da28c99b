/*
 * Creates AuthorizeWithGoogleUseCaseImpl objects from a String client id and a
 * CoroutineDispatcher. Both providers are read on each get(), and their values go to newInstance,
 * which calls the constructor.
 */
package com.garbeno.login.credentialmanager;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthorizeWithGoogleUseCaseImpl_Factory implements Factory<AuthorizeWithGoogleUseCaseImpl> {
  /**
   * The factory does no check on the String, so whatever the provider returns goes straight to
   * newInstance as clientId.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AuthorizeWithGoogleUseCaseImpl_Factory(Provider<String> clientIdProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.clientIdProvider = clientIdProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * The client id comes first and the dispatcher second, matching the parameter order of
   * newInstance.
   */
  @Override
  public AuthorizeWithGoogleUseCaseImpl get() {
    return newInstance(clientIdProvider.get(), ioDispatcherProvider.get());
  }

  public static AuthorizeWithGoogleUseCaseImpl_Factory create(Provider<String> clientIdProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AuthorizeWithGoogleUseCaseImpl_Factory(clientIdProvider, ioDispatcherProvider);
  }

  /**
   * ioDispatcherProvider's value is passed as ioDispatcher.
   */
  public static AuthorizeWithGoogleUseCaseImpl newInstance(String clientId,
      CoroutineDispatcher ioDispatcher) {
    return new AuthorizeWithGoogleUseCaseImpl(clientId, ioDispatcher);
  }
}
