/*
 * Assigns injected dependencies straight into fields of a GroupPagingActivity: two theme
 * providers, a toast manager and the view-model factory. Each static method writes one field on
 * the given instance and does nothing else. Those fields stay unset until the matching method
 * runs, and the methods have no required order among themselves.
 */
package com.garbeno.grouppaging.presentation.view;

import com.garbeno.grouppaging.presentation.viewmodel.GroupPagingViewModel;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.toast.ToastManager;

public final class GroupPagingActivity_MembersInjector {
    public static void injectDialpadThemeProvider(GroupPagingActivity instance, DialpadThemeProvider dialpadThemeProvider) {
        instance.dialpadThemeProvider = dialpadThemeProvider;
    }

    public static void injectThemeProvider(GroupPagingActivity instance, ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }

    public static void injectToastManager(GroupPagingActivity instance, ToastManager toastManager) {
        instance.toastManager = toastManager;
    }

    public static void injectViewModelFactory(GroupPagingActivity instance, GroupPagingViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
