/*
 * Declares the Dagger Android injector for InterceptionCallerIdFragment, with a nested Factory
 * that builds one injector for each fragment instance.
 */
package com.garbeno.settings.ui.di;

import com.garbeno.settings.ui.InterceptionCallerIdFragment;

import dagger.android.AndroidInjector;

public interface SettingsViewModule_ContributesInterceptionCallerIdFragment$InterceptionCallerIdFragmentSubcomponent
    extends AndroidInjector<InterceptionCallerIdFragment> {
  interface Factory extends AndroidInjector.Factory<InterceptionCallerIdFragment> {}
}
