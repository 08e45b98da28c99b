/*
 * Declares the injector for DialerFragment, whose nested Factory builds one for each fragment
 * instance.
 */
package co.renmetor.di;

import co.renmetor.fragment.DialerFragment;

import dagger.android.AndroidInjector;

public interface DialerFragmentModule_ContributeDialerFragment$DialerFragmentSubcomponent extends AndroidInjector<DialerFragment> {
    public interface Factory extends AndroidInjector.Factory<DialerFragment> {}
}
