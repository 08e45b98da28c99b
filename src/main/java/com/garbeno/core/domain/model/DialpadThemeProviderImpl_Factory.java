/*
 * Dagger factory for DialpadThemeProviderImpl. get() reads a ThemeProvider from the injected
 * Provider on each call and hands it to newInstance, so every get() builds a new instance. create
 * only wraps the Provider and resolves nothing until get() runs.
 */
package com.garbeno.core.domain.model;

import com.garbeno.theme.ThemeProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DialpadThemeProviderImpl_Factory implements Factory<DialpadThemeProviderImpl> {
    private final Provider<ThemeProvider> themeProvider;

    public DialpadThemeProviderImpl_Factory(Provider<ThemeProvider> themeProvider) {
        this.themeProvider = themeProvider;
    }

    @Override
    public DialpadThemeProviderImpl get() {
        return newInstance(this.themeProvider.get());
    }

    public static DialpadThemeProviderImpl_Factory create(Provider<ThemeProvider> themeProvider) {
        return new DialpadThemeProviderImpl_Factory(themeProvider);
    }

    public static DialpadThemeProviderImpl newInstance(ThemeProvider themeProvider) {
        return new DialpadThemeProviderImpl(themeProvider);
    }
}
