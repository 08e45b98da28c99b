/*
 * Sets only the view-model factory field of an existing ProfileSheetDialogFragment, overwriting
 * any previous value.
 */
package co.renmetor.calling.presentation.view.sheets;

import androidx.lifecycle.ViewModelProvider;

public final class ProfileSheetDialogFragment_MembersInjector {
  public static void injectViewModelFactory(ProfileSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
