/*
 * Builds GetSelectableInterceptEntriesUseCaseImpl objects for Dagger from a single
 * SettingsProvider. The factory holds only the Provider handle. get() resolves it and forwards the
 * result to newInstance, which calls the constructor.
 */
package com.garbeno.settings.ui.domain;

import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSelectableInterceptEntriesUseCaseImpl_Factory implements Factory<GetSelectableInterceptEntriesUseCaseImpl> {
  private final Provider<SettingsProvider> settingsProvider;

  public GetSelectableInterceptEntriesUseCaseImpl_Factory(
      Provider<SettingsProvider> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetSelectableInterceptEntriesUseCaseImpl get() {
    // Each call gives a fresh use case, while the SettingsProvider inside may be shared, depending
    // on its binding.
    return newInstance(settingsProvider.get());
  }

  public static GetSelectableInterceptEntriesUseCaseImpl_Factory create(
      Provider<SettingsProvider> settingsProvider) {
    return new GetSelectableInterceptEntriesUseCaseImpl_Factory(settingsProvider);
  }

  public static GetSelectableInterceptEntriesUseCaseImpl newInstance(
      SettingsProvider settingsProvider) {
    return new GetSelectableInterceptEntriesUseCaseImpl(settingsProvider);
  }
}
