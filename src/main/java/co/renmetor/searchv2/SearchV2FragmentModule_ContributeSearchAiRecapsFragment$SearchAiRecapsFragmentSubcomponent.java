/*
 * Declares a dagger.android subcomponent that injects SearchAiRecapsFragment, with a nested
 * Factory that creates one for each fragment instance.
 */
package co.renmetor.searchv2;

import co.renmetor.searchv2.airecaps.SearchAiRecapsFragment;

import dagger.android.AndroidInjector;

public interface SearchV2FragmentModule_ContributeSearchAiRecapsFragment$SearchAiRecapsFragmentSubcomponent extends AndroidInjector<SearchAiRecapsFragment> {

  interface Factory extends AndroidInjector.Factory<SearchAiRecapsFragment> {
  }
}
