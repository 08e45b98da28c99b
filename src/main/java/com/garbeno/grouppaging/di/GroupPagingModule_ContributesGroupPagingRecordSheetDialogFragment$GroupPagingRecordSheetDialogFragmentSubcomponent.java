/*
 * Declares an AndroidInjector subcomponent that injects GroupPagingRecordSheetDialogFragment. Its
 * nested Factory extends AndroidInjector.Factory to create that injector for a given fragment
 * instance.
 */
package com.garbeno.grouppaging.di;

import com.garbeno.grouppaging.presentation.view.GroupPagingRecordSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface GroupPagingModule_ContributesGroupPagingRecordSheetDialogFragment$GroupPagingRecordSheetDialogFragmentSubcomponent extends AndroidInjector<GroupPagingRecordSheetDialogFragment> {

    public interface Factory extends AndroidInjector.Factory<GroupPagingRecordSheetDialogFragment> {
    }
}
