/*
 * Declares the AndroidInjector and factory that inject members into an MfaFragment.
 */
package com.garbeno.login.di;

import com.garbeno.login.presentation.view.mfa.MfaFragment;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributesMfaFragment$MfaFragmentSubcomponent extends AndroidInjector<MfaFragment> {
  interface Factory extends AndroidInjector.Factory<MfaFragment> {}
}
