/*
 * Declares the Dagger Android injector for AnnouncementActivity, with a nested Factory that builds
 * an injector bound to one activity instance.
 */
package com.garbeno.navigation.di;

import com.garbeno.navigation.presentation.view.AnnouncementActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributesAnnouncementFragment$AnnouncementActivitySubcomponent extends AndroidInjector<AnnouncementActivity> {
  interface Factory extends AndroidInjector.Factory<AnnouncementActivity> {}
}
