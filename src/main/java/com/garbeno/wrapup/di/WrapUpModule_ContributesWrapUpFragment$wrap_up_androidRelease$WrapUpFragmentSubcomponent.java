/*
 * Declares an AndroidInjector for WrapUpFragment and a nested Factory interface that creates one
 * for each fragment instance.
 */
package com.garbeno.wrapup.di;

import com.garbeno.wrapup.presentation.view.WrapUpFragment;

import dagger.android.AndroidInjector;

public interface WrapUpModule_ContributesWrapUpFragment$wrap_up_androidRelease$WrapUpFragmentSubcomponent extends AndroidInjector<WrapUpFragment> {
  interface Factory extends AndroidInjector.Factory<WrapUpFragment> {
  }
}
