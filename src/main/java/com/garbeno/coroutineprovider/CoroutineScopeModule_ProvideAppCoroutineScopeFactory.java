/*
 * Produces the application CoroutineScope by passing a dispatcher from the injected provider into
 * the module's provideCoroutineScope. Unlike the dispatcher factories, create() returns a new
 * factory on each call, because this factory carries state: the dispatcher provider.
 */
package com.garbeno.coroutineprovider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoroutineScopeModule_ProvideAppCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutineScopeModule_ProvideAppCoroutineScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is requested again on every get(), and this factory caches no scope; whether
    // calls share one depends on the provider and the module.
    return provideAppCoroutineScope(dispatcherProvider.get());
  }

  public static CoroutineScopeModule_ProvideAppCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutineScopeModule_ProvideAppCoroutineScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope provideAppCoroutineScope(CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutineScopeModule.INSTANCE.provideCoroutineScope(dispatcher));
  }
}
