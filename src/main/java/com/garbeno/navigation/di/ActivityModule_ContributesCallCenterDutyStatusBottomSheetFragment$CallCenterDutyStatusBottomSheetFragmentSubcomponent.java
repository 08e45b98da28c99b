/*
 * Dagger Android subcomponent contract that performs member injection into
 * CallCenterDutyStatusBottomSheetFragment; its nested Factory builds the subcomponent from the
 * fragment instance being injected.
 */
package com.garbeno.navigation.di;

import com.garbeno.navigation.presentation.view.CallCenterDutyStatusBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributesCallCenterDutyStatusBottomSheetFragment$CallCenterDutyStatusBottomSheetFragmentSubcomponent extends AndroidInjector<CallCenterDutyStatusBottomSheetFragment> {

    public interface Factory extends AndroidInjector.Factory<CallCenterDutyStatusBottomSheetFragment> {
    }
}
