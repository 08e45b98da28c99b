/*
 * Declares the injector for ProfileActivity; its nested Factory creates an injector for one
 * activity instance.
 */
package co.renmetor.di;

import co.renmetor.activity.ProfileActivity;

import dagger.android.AndroidInjector;

public interface ProfileActivityModule_ContributeProfileActivity$ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    public interface Factory extends AndroidInjector.Factory<ProfileActivity> {}
}
