/*
 * Declares an AndroidInjector for CoachingTeamFragment along with a nested Factory that creates
 * such injectors; neither adds members of its own.
 */
package com.garbeno.groupinboxtabs.di;

import com.garbeno.groupinboxtabs.ui.CoachingTeamFragment;

import dagger.android.AndroidInjector;

public interface FragmentModule_ContributeCoachingTeamFragment$CoachingTeamFragmentSubcomponent extends AndroidInjector<CoachingTeamFragment> {
    public interface Factory extends AndroidInjector.Factory<CoachingTeamFragment> {
    }
}
