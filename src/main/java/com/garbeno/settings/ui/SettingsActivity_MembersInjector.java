/*
 * Static setters that assign SettingsActivity's injected fields one at a time, ten in all, each
 * copying its argument straight into a matching field with no checks. The activity must already be
 * constructed, and each field stays unset until its setter runs, so activity code that reads these
 * fields depends on injection having finished first.
 */
package com.garbeno.settings.ui;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.browser.Browser;
import com.garbeno.core.util.AppMetadataProvider;
import com.garbeno.router.launch.LaunchRouter;
import com.garbeno.router.navigation.NavigationRouter;
import com.garbeno.settings.permissions.SettingsPermissionsManager;
import com.garbeno.settings.util.RingtoneManager;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.toast.ToastManager;

public final class SettingsActivity_MembersInjector {

    public static void injectBrowser(SettingsActivity settingsActivity, Browser browser) {
        settingsActivity.browser = browser;
    }

    /**
     * Fills dialpadThemeProvider. The separate ThemeProvider goes to baseThemeProvider through
     * injectBaseThemeProvider, so the two theme types land in different fields.
     */
    public static void injectThemeProvider(SettingsActivity settingsActivity, DialpadThemeProvider dialpadThemeProvider) {
        settingsActivity.dialpadThemeProvider = dialpadThemeProvider;
    }

    public static void injectLaunchRouter(SettingsActivity settingsActivity, LaunchRouter launchRouter) {
        settingsActivity.launchRouter = launchRouter;
    }

    public static void injectAppMetadataProvider(SettingsActivity settingsActivity, AppMetadataProvider appMetadataProvider) {
        settingsActivity.appMetadataProvider = appMetadataProvider;
    }

    public static void injectNavigationRouter(SettingsActivity settingsActivity, NavigationRouter navigationRouter) {
        settingsActivity.navigationRouter = navigationRouter;
    }

    /**
     * RingtoneManager here is the app's own util type, not the Android platform class of the same
     * simple name.
     */
    public static void injectRingtoneManager(SettingsActivity settingsActivity, RingtoneManager ringtoneManager) {
        settingsActivity.ringtoneManager = ringtoneManager;
    }

    public static void injectPermissionsManager(SettingsActivity settingsActivity, SettingsPermissionsManager settingsPermissionsManager) {
        settingsActivity.permissionsManager = settingsPermissionsManager;
    }

    public static void injectBaseThemeProvider(SettingsActivity settingsActivity, ThemeProvider themeProvider) {
        settingsActivity.baseThemeProvider = themeProvider;
    }

    public static void injectToastManager(SettingsActivity settingsActivity, ToastManager toastManager) {
        settingsActivity.toastManager = toastManager;
    }

    /**
     * Takes the same ViewModelProvider.Factory type as the fragment's view model setter.
     */
    public static void injectViewModelFactory(SettingsActivity settingsActivity, ViewModelProvider.Factory factory) {
        // A null argument is stored as it is, since no setter here checks its input.
        settingsActivity.viewModelFactory = factory;
    }
}
