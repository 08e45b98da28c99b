package com.garbeno.login.credentialmanager;

import Li.I_2;

import rf.Factory;
import rf.Provider;

/**
 * This factory has a single dependency. The I_2 value from parserProvider is read on each get()
 * and passed as ioDispatcher.
 */
public final class ParseGoogleResolutionUseCaseImpl_Factory implements Factory<ParseGoogleResolutionUseCaseImpl> {
  private final Provider<I_2> parserProvider;

  public ParseGoogleResolutionUseCaseImpl_Factory(
      Provider<I_2> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public ParseGoogleResolutionUseCaseImpl get() {
    return newInstance(parserProvider.get());
  }

  public static ParseGoogleResolutionUseCaseImpl_Factory create(
      Provider<I_2> parserProvider) {
    return new ParseGoogleResolutionUseCaseImpl_Factory(parserProvider);
  }

  public static ParseGoogleResolutionUseCaseImpl newInstance(I_2 ioDispatcher) {
    return new ParseGoogleResolutionUseCaseImpl(ioDispatcher);
  }
}
