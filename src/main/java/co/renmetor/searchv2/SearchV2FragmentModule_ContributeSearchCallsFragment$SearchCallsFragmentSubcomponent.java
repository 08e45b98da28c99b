/*
 * Declares a dagger.android subcomponent that injects SearchCallsFragment, with a nested Factory
 * creating one per fragment.
 */
package co.renmetor.searchv2;

import dagger.android.AndroidInjector;

public interface SearchV2FragmentModule_ContributeSearchCallsFragment$SearchCallsFragmentSubcomponent extends AndroidInjector<SearchCallsFragment> {

  interface Factory extends AndroidInjector.Factory<SearchCallsFragment> {
  }
}
