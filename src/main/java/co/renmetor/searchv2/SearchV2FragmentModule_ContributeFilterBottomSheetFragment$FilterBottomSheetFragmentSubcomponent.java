/*
 * Declares a dagger.android subcomponent that injects FilterBottomSheetFragment, with a nested
 * Factory creating one per fragment.
 */
package co.renmetor.searchv2;

import dagger.android.AndroidInjector;

public interface SearchV2FragmentModule_ContributeFilterBottomSheetFragment$FilterBottomSheetFragmentSubcomponent extends AndroidInjector<FilterBottomSheetFragment> {

  interface Factory extends AndroidInjector.Factory<FilterBottomSheetFragment> {
  }
}
