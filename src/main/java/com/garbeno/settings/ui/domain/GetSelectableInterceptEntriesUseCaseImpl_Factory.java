package com.garbeno.settings.ui.domain;

import com.garbeno.settings.provider.SettingsProvider;

import rf.e_2;
import rf.i_2;

/**
 * Single-dependency factory; get() resolves the SettingsProvider and constructs a new use case on
 * every call, with nothing cached.
 */
public final class GetSelectableInterceptEntriesUseCaseImpl_Factory implements e_2<GetSelectableInterceptEntriesUseCaseImpl> {
  private final i_2<SettingsProvider> settingsProvider;

  public GetSelectableInterceptEntriesUseCaseImpl_Factory(
      i_2<SettingsProvider> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetSelectableInterceptEntriesUseCaseImpl get() {
    return newInstance(settingsProvider.get());
  }

  public static GetSelectableInterceptEntriesUseCaseImpl_Factory create(
      i_2<SettingsProvider> settingsProvider) {
    return new GetSelectableInterceptEntriesUseCaseImpl_Factory(settingsProvider);
  }

  public static GetSelectableInterceptEntriesUseCaseImpl newInstance(
      SettingsProvider settingsProvider) {
    return new GetSelectableInterceptEntriesUseCaseImpl(settingsProvider);
  }
}
