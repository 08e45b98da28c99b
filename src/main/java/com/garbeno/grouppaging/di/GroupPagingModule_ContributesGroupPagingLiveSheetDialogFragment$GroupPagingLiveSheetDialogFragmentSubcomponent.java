/*
 * Declares an AndroidInjector subcomponent that injects GroupPagingLiveSheetDialogFragment. Its
 * nested Factory extends AndroidInjector.Factory to create that injector for a given fragment
 * instance.
 */
package com.garbeno.grouppaging.di;

import com.garbeno.grouppaging.presentation.view.GroupPagingLiveSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface GroupPagingModule_ContributesGroupPagingLiveSheetDialogFragment$GroupPagingLiveSheetDialogFragmentSubcomponent extends AndroidInjector<GroupPagingLiveSheetDialogFragment> {

    public interface Factory extends AndroidInjector.Factory<GroupPagingLiveSheetDialogFragment> {
    }
}
