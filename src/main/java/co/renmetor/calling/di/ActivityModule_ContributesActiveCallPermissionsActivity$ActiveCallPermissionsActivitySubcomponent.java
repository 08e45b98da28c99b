/*
 * Lets Dagger inject an ActiveCallPermissionsActivity: the nested Factory builds an
 * AndroidInjector for each activity instance it is given.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.presentation.view.ActiveCallPermissionsActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributesActiveCallPermissionsActivity$ActiveCallPermissionsActivitySubcomponent extends AndroidInjector<ActiveCallPermissionsActivity> {
  interface Factory extends AndroidInjector.Factory<ActiveCallPermissionsActivity> {}
}
