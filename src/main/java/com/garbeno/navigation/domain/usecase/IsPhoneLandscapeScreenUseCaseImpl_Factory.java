/*
 * Produces IsPhoneLandscapeScreenUseCaseImpl objects for Dagger. The stored Resources provider is
 * read only when get() runs, and each get() builds a new use case through newInstance().
 */
package com.garbeno.navigation.domain.usecase;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsPhoneLandscapeScreenUseCaseImpl_Factory implements Factory<IsPhoneLandscapeScreenUseCaseImpl> {
  private final Provider<Resources> resourcesProvider;

  public IsPhoneLandscapeScreenUseCaseImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public IsPhoneLandscapeScreenUseCaseImpl get() {
    return newInstance(resourcesProvider.get());
  }

  public static IsPhoneLandscapeScreenUseCaseImpl_Factory create(
      Provider<Resources> resourcesProvider) {
    return new IsPhoneLandscapeScreenUseCaseImpl_Factory(resourcesProvider);
  }

  /**
   * Shared construction path: get() delegates here, and callers that already hold Resources can
   * call it directly.
   */
  public static IsPhoneLandscapeScreenUseCaseImpl newInstance(Resources resources) {
    return new IsPhoneLandscapeScreenUseCaseImpl(resources);
  }
}
