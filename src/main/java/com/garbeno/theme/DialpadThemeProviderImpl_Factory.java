package com.garbeno.theme;

import rf.e_2;
import rf.i_2;

/**
 * Builds a DialpadThemeProviderImpl from one ThemeProvider source. It keeps no instance, so each
 * get() constructs a new object.
 */
public final class DialpadThemeProviderImpl_Factory implements e_2<DialpadThemeProviderImpl> {
  private final i_2<ThemeProvider> themeProvider;

  public DialpadThemeProviderImpl_Factory(i_2<ThemeProvider> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static DialpadThemeProviderImpl_Factory create(i_2<ThemeProvider> themeProvider) {
    return new DialpadThemeProviderImpl_Factory(themeProvider);
  }

  public static DialpadThemeProviderImpl newInstance(ThemeProvider themeProvider) {
    return new DialpadThemeProviderImpl(themeProvider);
  }

  @Override
  public DialpadThemeProviderImpl get() {
    return newInstance(themeProvider.get());
  }
}
