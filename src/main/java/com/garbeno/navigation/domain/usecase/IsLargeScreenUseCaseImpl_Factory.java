/*
 * Produces IsLargeScreenUseCaseImpl objects for Dagger from a Resources provider, which is read
 * once per get() call, and each call builds a new use case.
 */
package com.garbeno.navigation.domain.usecase;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsLargeScreenUseCaseImpl_Factory implements Factory<IsLargeScreenUseCaseImpl> {
  private final Provider<Resources> resourcesProvider;

  public IsLargeScreenUseCaseImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public IsLargeScreenUseCaseImpl get() {
    return newInstance(resourcesProvider.get());
  }

  public static IsLargeScreenUseCaseImpl_Factory create(Provider<Resources> resourcesProvider) {
    return new IsLargeScreenUseCaseImpl_Factory(resourcesProvider);
  }

  /**
   * Builds the use case straight from a Resources value, skipping the provider.
   */
  public static IsLargeScreenUseCaseImpl newInstance(Resources resources) {
    return new IsLargeScreenUseCaseImpl(resources);
  }
}
