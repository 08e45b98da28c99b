/*
 * Declares an AndroidInjector for WrapUpActivity and a nested Factory interface that creates one
 * for each activity instance.
 */
package com.garbeno.wrapup.di;

import com.garbeno.wrapup.presentation.view.WrapUpActivity;

import dagger.android.AndroidInjector;

public interface WrapUpModule_ContributesWrapUpActivity$wrap_up_androidRelease$WrapUpActivitySubcomponent extends AndroidInjector<WrapUpActivity> {
  interface Factory extends AndroidInjector.Factory<WrapUpActivity> {
  }
}
