/*
 * Fills three fields of a GroupPagingRecordSheetDialogFragment (the theme provider and two
 * view-model factories), using one static method per field in any order.
 */
package com.garbeno.grouppaging.presentation.view;

import com.garbeno.grouppaging.presentation.viewmodel.GroupPagingRecordViewModel;
import com.garbeno.grouppaging.presentation.viewmodel.GroupPagingViewModel;
import com.garbeno.theme.ThemeProvider;

public final class GroupPagingRecordSheetDialogFragment_MembersInjector {
    /**
     * This sets pagingViewModelFactory, which holds the GroupPagingViewModel factory.
     * injectRecordViewModelFactory sets the field named viewModelFactory instead.
     */
    public static void injectViewModelFactory(GroupPagingRecordSheetDialogFragment instance, GroupPagingViewModel.Factory pagingViewModelFactory) {
        instance.pagingViewModelFactory = pagingViewModelFactory;
    }

    public static void injectThemeProvider(GroupPagingRecordSheetDialogFragment instance, ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }

    public static void injectRecordViewModelFactory(GroupPagingRecordSheetDialogFragment instance, GroupPagingRecordViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
