/*
 * Declares the injector for OperatorsTraineesFragment; its nested Factory yields one injector for
 * each fragment instance given.
 */
package co.renmetor.di;

import co.renmetor.fragment.pager.OperatorsTraineesFragment;

import dagger.android.AndroidInjector;

public interface FactoryFragmentModule_ContributeOperatorsTraineesFragment$OperatorsTraineesFragmentSubcomponent extends AndroidInjector<OperatorsTraineesFragment> {
    public interface Factory extends AndroidInjector.Factory<OperatorsTraineesFragment> {}
}
