/*
 * Assigns a GlobalSearchActivity's dependencies by writing its fields directly, with one static
 * method per field: the theme provider, the dialpad theme provider, the permissions orchestrator,
 * the view-model factory and the event handler.
 */
package com.garbeno.searchui.global;

import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;

public final class GlobalSearchActivity_MembersInjector {
    /**
     * Each method only overwrites its field, with no null check and no required order among the
     * methods; the fields must stay non-private in this package for these writes to compile.
     */
    public static void injectThemeProvider(GlobalSearchActivity instance, ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }

    public static void injectDialpadThemeProvider(GlobalSearchActivity instance, DialpadThemeProvider dialpadThemeProvider) {
        instance.dialpadThemeProvider = dialpadThemeProvider;
    }

    public static void injectPermissionsOrchestrator(GlobalSearchActivity instance, PermissionsOrchestrator permissionsOrchestrator) {
        instance.permissionsOrchestrator = permissionsOrchestrator;
    }

    public static void injectGlobalSearchViewModelFactory(GlobalSearchActivity instance,
                                                          GlobalSearchViewModel.Factory globalSearchViewModelFactory) {
        instance.globalSearchViewModelFactory = globalSearchViewModelFactory;
    }

    public static void injectEventHandler(GlobalSearchActivity instance, GlobalSearchEventHandler eventHandler) {
        instance.eventHandler = eventHandler;
    }
}
