package com.garbeno.login.credentialmanager;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * This factory has a single dependency. The CoroutineDispatcher value from parserProvider is read on each get()
 * and passed as ioDispatcher.
 */
public final class ParseGoogleResolutionUseCaseImpl_Factory implements Factory<ParseGoogleResolutionUseCaseImpl> {
  private final Provider<CoroutineDispatcher> parserProvider;

  public ParseGoogleResolutionUseCaseImpl_Factory(
      Provider<CoroutineDispatcher> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public ParseGoogleResolutionUseCaseImpl get() {
    return newInstance(parserProvider.get());
  }

  public static ParseGoogleResolutionUseCaseImpl_Factory create(
      Provider<CoroutineDispatcher> parserProvider) {
    return new ParseGoogleResolutionUseCaseImpl_Factory(parserProvider);
  }

  public static ParseGoogleResolutionUseCaseImpl newInstance(CoroutineDispatcher ioDispatcher) {
    return new ParseGoogleResolutionUseCaseImpl(ioDispatcher);
  }
}
