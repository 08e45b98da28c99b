/*
 * Declares the injector for ProfileFragment; its nested Factory creates an injector for one
 * fragment instance.
 */
package co.renmetor.di;

import co.renmetor.fragment.ProfileFragment;

import dagger.android.AndroidInjector;

public interface ProfileActivityModule_ContributeProfileFragment$ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    public interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
}
