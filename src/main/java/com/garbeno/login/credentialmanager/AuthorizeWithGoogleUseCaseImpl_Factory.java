package com.garbeno.login.credentialmanager;

import Li.I_2;

import rf.Factory;
import rf.Provider;

/**
 * The client id comes through a Provider<String> that is read on every get(). Each use case
 * therefore receives whatever string the provider returns at that moment.
 */
public final class AuthorizeWithGoogleUseCaseImpl_Factory implements Factory<AuthorizeWithGoogleUseCaseImpl> {
  private final Provider<String> clientIdProvider;

  private final Provider<I_2> parserProvider;

  public AuthorizeWithGoogleUseCaseImpl_Factory(Provider<String> clientIdProvider,
      Provider<I_2> parserProvider) {
    this.clientIdProvider = clientIdProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public AuthorizeWithGoogleUseCaseImpl get() {
    return newInstance(clientIdProvider.get(), parserProvider.get());
  }

  public static AuthorizeWithGoogleUseCaseImpl_Factory create(Provider<String> clientIdProvider,
      Provider<I_2> parserProvider) {
    return new AuthorizeWithGoogleUseCaseImpl_Factory(clientIdProvider, parserProvider);
  }

  /**
   * parserProvider's value is passed as ioDispatcher.
   */
  public static AuthorizeWithGoogleUseCaseImpl newInstance(String clientId,
      I_2 ioDispatcher) {
    return new AuthorizeWithGoogleUseCaseImpl(clientId, ioDispatcher);
  }
}
