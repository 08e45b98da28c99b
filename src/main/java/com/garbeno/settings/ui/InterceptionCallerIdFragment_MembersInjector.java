/*
 * Static setters that Dagger uses to fill the theme provider and view model factory fields of an
 * InterceptionCallerIdFragment that already exists. Each writes one field directly, so the two can
 * run in either order.
 */
package com.garbeno.settings.ui;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.theme.DialpadThemeProvider;

public final class InterceptionCallerIdFragment_MembersInjector {

    public static void injectThemeProvider(InterceptionCallerIdFragment interceptionCallerIdFragment, DialpadThemeProvider dialpadThemeProvider) {
        interceptionCallerIdFragment.dialpadThemeProvider = dialpadThemeProvider;
    }

    public static void injectViewModelFactory(InterceptionCallerIdFragment interceptionCallerIdFragment, ViewModelProvider.Factory factory) {
        interceptionCallerIdFragment.viewModelFactory = factory;
    }
}
