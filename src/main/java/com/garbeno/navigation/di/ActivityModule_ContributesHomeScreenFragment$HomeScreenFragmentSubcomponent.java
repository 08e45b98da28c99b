/*
 * Declares the Dagger Android injector for HomeScreenFragment; its nested Factory creates an
 * injector for one fragment instance.
 */
package com.garbeno.navigation.di;

import com.garbeno.navigation.presentation.view.HomeScreenFragment;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributesHomeScreenFragment$HomeScreenFragmentSubcomponent extends AndroidInjector<HomeScreenFragment> {
  interface Factory extends AndroidInjector.Factory<HomeScreenFragment> {}
}
