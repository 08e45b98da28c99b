/*
 * Declares an AndroidInjector for ContactCenterFragment along with a nested Factory that creates
 * such injectors; neither adds members of its own.
 */
package com.garbeno.groupinboxtabs.di;

import com.garbeno.groupinboxtabs.ui.ContactCenterFragment;

import dagger.android.AndroidInjector;

public interface FragmentModule_ContributeContactCenterFragment$ContactCenterFragmentSubcomponent extends AndroidInjector<ContactCenterFragment> {
    public interface Factory extends AndroidInjector.Factory<ContactCenterFragment> {
    }
}
