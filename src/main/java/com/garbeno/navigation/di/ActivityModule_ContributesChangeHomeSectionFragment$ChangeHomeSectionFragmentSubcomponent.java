/*
 * Declares the Dagger Android injector subcomponent for ChangeHomeSectionFragment; its nested
 * Factory creates an injector for a given fragment instance.
 */
package com.garbeno.navigation.di;

import com.garbeno.navigation.presentation.view.ChangeHomeSectionFragment;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributesChangeHomeSectionFragment$ChangeHomeSectionFragmentSubcomponent extends AndroidInjector<ChangeHomeSectionFragment> {
  interface Factory extends AndroidInjector.Factory<ChangeHomeSectionFragment> {}
}
