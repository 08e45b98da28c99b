/*
 * Declares an AndroidInjector subcomponent for GroupPagingActivity, with a nested Factory through
 * which an injector for that activity is obtained.
 */
package com.garbeno.grouppaging.di;

import com.garbeno.grouppaging.presentation.view.GroupPagingActivity;

import dagger.android.AndroidInjector;

public interface GroupPagingModule_ContributesGroupPagingActivity$GroupPagingActivitySubcomponent extends AndroidInjector<GroupPagingActivity> {

    public interface Factory extends AndroidInjector.Factory<GroupPagingActivity> {
    }
}
