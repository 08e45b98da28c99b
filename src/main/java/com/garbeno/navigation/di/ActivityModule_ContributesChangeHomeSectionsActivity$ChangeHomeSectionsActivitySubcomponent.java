/*
 * Declares the Dagger Android injector for ChangeHomeSectionsActivity, with a nested Factory that
 * builds an injector bound to one activity instance.
 */
package com.garbeno.navigation.di;

import com.garbeno.navigation.ChangeHomeSectionsActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributesChangeHomeSectionsActivity$ChangeHomeSectionsActivitySubcomponent extends AndroidInjector<ChangeHomeSectionsActivity> {
  interface Factory extends AndroidInjector.Factory<ChangeHomeSectionsActivity> {}
}
