package com.garbeno.core.domain.model;

import com.garbeno.theme.ThemeProvider;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * Builds DialpadThemeProviderImpl on request. Nothing is cached here, so every get() yields a new
 * instance.
 */
public final class DialpadThemeProviderImpl_Factory implements e<DialpadThemeProviderImpl> {
    private final a<ThemeProvider> themeProvider;

    public DialpadThemeProviderImpl_Factory(a<ThemeProvider> themeProvider) {
        this.themeProvider = themeProvider;
    }

    @Override
    public DialpadThemeProviderImpl get() {
        // themeProvider is resolved on each get(), not once at construction.
        return newInstance(this.themeProvider.get());
    }

    public static DialpadThemeProviderImpl_Factory create(a<ThemeProvider> themeProvider) {
        return new DialpadThemeProviderImpl_Factory(themeProvider);
    }

    public static DialpadThemeProviderImpl newInstance(ThemeProvider themeProvider) {
        return new DialpadThemeProviderImpl(themeProvider);
    }
}
