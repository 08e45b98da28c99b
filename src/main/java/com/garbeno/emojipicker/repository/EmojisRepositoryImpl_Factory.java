package com.garbeno.emojipicker.repository;

import Li.I_2;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new EmojisRepositoryImpl on every get(), pulling Resources and the dispatcher fresh
 * from their providers each time. Which dispatcher arrives depends on the binding behind
 * dispatcherProvider.
 */
public final class EmojisRepositoryImpl_Factory implements Factory<EmojisRepositoryImpl> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<I_2> dispatcherProvider;

  public EmojisRepositoryImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<I_2> dispatcherProvider) {
    this.resourcesProvider = resourcesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EmojisRepositoryImpl get() {
    return newInstance(resourcesProvider.get(), dispatcherProvider.get());
  }

  public static EmojisRepositoryImpl_Factory create(Provider<Resources> resourcesProvider,
      Provider<I_2> dispatcherProvider) {
    return new EmojisRepositoryImpl_Factory(resourcesProvider, dispatcherProvider);
  }

  public static EmojisRepositoryImpl newInstance(Resources resources,
      I_2 dispatcher) {
    return new EmojisRepositoryImpl(resources, dispatcher);
  }
}
