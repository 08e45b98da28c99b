/*
 * Declares the AndroidInjector and its factory, which inject a LoginFragment through
 * dagger.android.
 */
package com.garbeno.login.di;

import com.garbeno.login.presentation.view.LoginFragment;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributesLoginFragment$LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
  interface Factory extends AndroidInjector.Factory<LoginFragment> {}
}
