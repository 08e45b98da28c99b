/*
 * Declares a dagger.android subcomponent that injects SearchMessagesFragment, with a nested
 * Factory creating one per fragment.
 */
package co.renmetor.searchv2;

import dagger.android.AndroidInjector;

public interface SearchV2FragmentModule_ContributeSearchMessagesFragment$SearchMessagesFragmentSubcomponent extends AndroidInjector<SearchMessagesFragment> {

  interface Factory extends AndroidInjector.Factory<SearchMessagesFragment> {
  }
}
