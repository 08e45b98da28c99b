package com.garbeno.login.credentialmanager;

import Li.I_2;

import R1.b0_2;
import R1.j_2;

import rf.Factory;
import rf.Provider;

/**
 * Each get() reads all three providers and builds a new use case. No instance is cached.
 */
public final class AuthenticateWithSavedCredentialsUseCaseImpl_Factory implements Factory<AuthenticateWithSavedCredentialsUseCaseImpl> {
  private final Provider<j_2> credentialManagerProvider;

  private final Provider<b0_2> resolverProvider;

  private final Provider<I_2> parserProvider;

  public AuthenticateWithSavedCredentialsUseCaseImpl_Factory(
      Provider<j_2> credentialManagerProvider,
      Provider<b0_2> resolverProvider, Provider<I_2> parserProvider) {
    this.credentialManagerProvider = credentialManagerProvider;
    this.resolverProvider = resolverProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public AuthenticateWithSavedCredentialsUseCaseImpl get() {
    return newInstance(credentialManagerProvider.get(), resolverProvider.get(), parserProvider.get());
  }

  public static AuthenticateWithSavedCredentialsUseCaseImpl_Factory create(
      Provider<j_2> credentialManagerProvider,
      Provider<b0_2> resolverProvider, Provider<I_2> parserProvider) {
    return new AuthenticateWithSavedCredentialsUseCaseImpl_Factory(credentialManagerProvider, resolverProvider, parserProvider);
  }

  /**
   * Arguments are matched by position. resolverProvider's b0_2 value becomes credentialsRequest,
   * and parserProvider's I_2 value becomes ioDispatcher. Swapping the order would pass the wrong
   * value without any compile error wherever the types coincide.
   */
  public static AuthenticateWithSavedCredentialsUseCaseImpl newInstance(
      j_2 credentialManager, b0_2 credentialsRequest,
      I_2 ioDispatcher) {
    return new AuthenticateWithSavedCredentialsUseCaseImpl(credentialManager, credentialsRequest, ioDispatcher);
  }
}
