package com.garbeno.settings.ui;

import com.garbeno.settings.ui.presentation.viewmodel.RemoteConfigOverrideViewModel;
import com.garbeno.theme.DialpadThemeProvider;

/**
 * Static setters that write the activity's fields directly, with no null check.
 */
public final class RemoteConfigOverrideActivity_MembersInjector {

    public static void injectThemeProvider(RemoteConfigOverrideActivity remoteConfigOverrideActivity, DialpadThemeProvider dialpadThemeProvider) {
        remoteConfigOverrideActivity.dialpadThemeProvider = dialpadThemeProvider;
    }

    /**
     * Stores into remoteConfigOverrideFactory. The parameter is the view model's own Factory type,
     * not the ViewModelProvider.Factory type the other screens take.
     */
    public static void injectViewModelFactory(RemoteConfigOverrideActivity remoteConfigOverrideActivity, RemoteConfigOverrideViewModel.Factory factory) {
        remoteConfigOverrideActivity.remoteConfigOverrideFactory = factory;
    }
}
