/*
 * Sets four dependencies on a CoachingTeamFragment by writing its fields directly: a Clock, two
 * theme providers and the view model factory. Each static method touches one field and no other
 * state, so they can run in any order, and passing null simply stores null.
 */
package com.garbeno.groupinboxtabs.ui;

import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;

import java.time.Clock;

public final class CoachingTeamFragment_MembersInjector {
    public static void injectClock(CoachingTeamFragment coachingTeamFragment, Clock clock) {
        coachingTeamFragment.clock = clock;
    }

    public static void injectDialpadThemeProvider(CoachingTeamFragment coachingTeamFragment, DialpadThemeProvider dialpadThemeProvider) {
        coachingTeamFragment.dialpadThemeProvider = dialpadThemeProvider;
    }

    public static void injectThemeProvider(CoachingTeamFragment coachingTeamFragment, ThemeProvider themeProvider) {
        coachingTeamFragment.themeProvider = themeProvider;
    }

    public static void injectViewModelFactory(CoachingTeamFragment coachingTeamFragment, CoachingTeamViewModel.Factory factory) {
        coachingTeamFragment.viewModelFactory = factory;
    }
}
