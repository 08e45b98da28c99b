package com.garbeno.login.credentialmanager;

import Li.I_2;

import R1.b0_2;
import R1.j_2;

import rf.Factory;
import rf.Provider;

/**
 * Each get() reads the three providers in declaration order and builds a new use case.
 */
public final class AuthenticateWithGoogleUseCaseImpl_Factory implements Factory<AuthenticateWithGoogleUseCaseImpl> {
  private final Provider<j_2> credentialManagerProvider;

  private final Provider<b0_2> resolverProvider;

  private final Provider<I_2> parserProvider;

  public AuthenticateWithGoogleUseCaseImpl_Factory(
      Provider<j_2> credentialManagerProvider,
      Provider<b0_2> resolverProvider, Provider<I_2> parserProvider) {
    this.credentialManagerProvider = credentialManagerProvider;
    this.resolverProvider = resolverProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public AuthenticateWithGoogleUseCaseImpl get() {
    return newInstance(credentialManagerProvider.get(), resolverProvider.get(), parserProvider.get());
  }

  public static AuthenticateWithGoogleUseCaseImpl_Factory create(
      Provider<j_2> credentialManagerProvider,
      Provider<b0_2> resolverProvider, Provider<I_2> parserProvider) {
    return new AuthenticateWithGoogleUseCaseImpl_Factory(credentialManagerProvider, resolverProvider, parserProvider);
  }

  /**
   * Arguments are matched by position. resolverProvider's value becomes signInRequest, and
   * parserProvider's value becomes ioDispatcher. Reordering the parameters changes which value
   * each slot receives.
   */
  public static AuthenticateWithGoogleUseCaseImpl newInstance(j_2 credentialManager,
      b0_2 signInRequest, I_2 ioDispatcher) {
    return new AuthenticateWithGoogleUseCaseImpl(credentialManager, signInRequest, ioDispatcher);
  }
}
