/*
 * Constructs EmojisRepositoryImpl from Android Resources and a CoroutineDispatcher, both pulled
 * from providers on every get(). create() stores the two providers, get() resolves them and
 * delegates to newInstance, and each call returns a new repository.
 */
package com.garbeno.emojipicker.repository;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmojisRepositoryImpl_Factory implements Factory<EmojisRepositoryImpl> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public EmojisRepositoryImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.resourcesProvider = resourcesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EmojisRepositoryImpl get() {
    // Resources is fetched before the dispatcher; a provider that throws stops construction before
    // the repository exists.
    return newInstance(resourcesProvider.get(), dispatcherProvider.get());
  }

  public static EmojisRepositoryImpl_Factory create(Provider<Resources> resourcesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EmojisRepositoryImpl_Factory(resourcesProvider, dispatcherProvider);
  }

  public static EmojisRepositoryImpl newInstance(Resources resources,
      CoroutineDispatcher dispatcher) {
    return new EmojisRepositoryImpl(resources, dispatcher);
  }
}
