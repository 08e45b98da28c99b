/*
 * Field-injection helpers Dagger uses for CallCenterDutyStatusBottomSheetFragment. Each static
 * method writes one dependency straight into a field of the given fragment, so those fields must
 * stay reachable from this package. Each field stays unset until its matching inject method has
 * run.
 */
package com.garbeno.navigation.presentation.view;

import androidx.lifecycle.I;

import co.renmetor.analytics.DefaultAppAnalytics;

import com.garbeno.navigation.analytics.HomeScreenAnalytics;
import com.garbeno.theme.ThemeProvider;

public final class CallCenterDutyStatusBottomSheetFragment_MembersInjector {
    /**
     * Writes into the field named analytics, not appAnalytics, so renaming that field means
     * updating this line.
     */
    public static void injectAppAnalytics(CallCenterDutyStatusBottomSheetFragment callCenterDutyStatusBottomSheetFragment, DefaultAppAnalytics defaultAppAnalytics) {
        callCenterDutyStatusBottomSheetFragment.analytics = defaultAppAnalytics;
    }

    public static void injectHomeScreenAnalytics(CallCenterDutyStatusBottomSheetFragment callCenterDutyStatusBottomSheetFragment, HomeScreenAnalytics homeScreenAnalytics) {
        callCenterDutyStatusBottomSheetFragment.homeAnalytics = homeScreenAnalytics;
    }

    public static void injectThemeProvider(CallCenterDutyStatusBottomSheetFragment callCenterDutyStatusBottomSheetFragment, ThemeProvider themeProvider) {
        callCenterDutyStatusBottomSheetFragment.themeProvider = themeProvider;
    }

    public static void injectViewModelFactory(CallCenterDutyStatusBottomSheetFragment callCenterDutyStatusBottomSheetFragment, I.b viewModelFactory) {
        callCenterDutyStatusBottomSheetFragment.viewModelFactory = viewModelFactory;
    }
}
