/*
 * Writes the theme provider and the live view-model factory into fields of a given
 * GroupPagingLiveSheetDialogFragment. Each static method sets exactly one field, and they may run
 * in any order.
 */
package com.garbeno.grouppaging.presentation.view;

import com.garbeno.grouppaging.presentation.viewmodel.GroupPagingLiveViewModel;
import com.garbeno.theme.ThemeProvider;

public final class GroupPagingLiveSheetDialogFragment_MembersInjector {
    public static void injectThemeProvider(GroupPagingLiveSheetDialogFragment instance, ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }

    public static void injectViewModelFactory(GroupPagingLiveSheetDialogFragment instance, GroupPagingLiveViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
