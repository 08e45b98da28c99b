/*
 * Builds DialpadThemeProviderImpl objects for Dagger. create only stores a ThemeProvider source,
 * and each get call asks that source once and passes the result to newInstance, so every get
 * returns a new DialpadThemeProviderImpl.
 */
package com.garbeno.theme;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialpadThemeProviderImpl_Factory implements Factory<DialpadThemeProviderImpl> {
  private final Provider<ThemeProvider> themeProvider;

  public DialpadThemeProviderImpl_Factory(Provider<ThemeProvider> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static DialpadThemeProviderImpl_Factory create(Provider<ThemeProvider> themeProvider) {
    return new DialpadThemeProviderImpl_Factory(themeProvider);
  }

  public static DialpadThemeProviderImpl newInstance(ThemeProvider themeProvider) {
    return new DialpadThemeProviderImpl(themeProvider);
  }

  @Override
  public DialpadThemeProviderImpl get() {
    // Nothing is cached here, so whether two results share a ThemeProvider depends only on the
    // source given to create.
    return newInstance(themeProvider.get());
  }
}
