/*
 * Creates ParseGoogleResolutionUseCaseImpl objects whose only input is a CoroutineDispatcher.
 * get() forwards the provider's value to newInstance, which runs the constructor.
 */
package com.garbeno.login.credentialmanager;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * This factory has a single dependency. The CoroutineDispatcher value from ioDispatcherProvider is read on each get()
 * and passed as ioDispatcher.
 */
public final class ParseGoogleResolutionUseCaseImpl_Factory implements Factory<ParseGoogleResolutionUseCaseImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ParseGoogleResolutionUseCaseImpl_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ParseGoogleResolutionUseCaseImpl get() {
    return newInstance(ioDispatcherProvider.get());
  }

  /**
   * This static builder stores the provider without calling it, so the dispatcher is not looked up
   * until the first get().
   */
  public static ParseGoogleResolutionUseCaseImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ParseGoogleResolutionUseCaseImpl_Factory(ioDispatcherProvider);
  }

  /**
   * It takes the dispatcher directly, for callers that already hold one.
   */
  public static ParseGoogleResolutionUseCaseImpl newInstance(CoroutineDispatcher ioDispatcher) {
    return new ParseGoogleResolutionUseCaseImpl(ioDispatcher);
  }
}
