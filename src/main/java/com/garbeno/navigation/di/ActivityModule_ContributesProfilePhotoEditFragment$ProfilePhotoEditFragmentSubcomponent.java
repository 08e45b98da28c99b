/*
 * Declares the Dagger Android injector subcomponent for ProfilePhotoEditFragment; its nested
 * Factory creates an injector for a given fragment instance.
 */
package com.garbeno.navigation.di;

import com.garbeno.navigation.presentation.view.ProfilePhotoEditFragment;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributesProfilePhotoEditFragment$ProfilePhotoEditFragmentSubcomponent extends AndroidInjector<ProfilePhotoEditFragment> {
  interface Factory extends AndroidInjector.Factory<ProfilePhotoEditFragment> {}
}
