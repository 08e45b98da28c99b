/*
 * Declares the injector for GroupCallsFragment, whose nested Factory creates an injector for a
 * given fragment instance.
 */
package co.renmetor.di;

import co.renmetor.fragment.pager.GroupCallsFragment;

import dagger.android.AndroidInjector;

public interface FactoryFragmentModule_ContributeGroupCallsFragment$GroupCallsFragmentSubcomponent extends AndroidInjector<GroupCallsFragment> {
    public interface Factory extends AndroidInjector.Factory<GroupCallsFragment> {}
}
