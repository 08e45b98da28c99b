/*
 * Static setter that writes a ViewModelProvider.Factory into the viewModelFactory field of a
 * BlockContactSheetDialogFragment.
 */
package co.renmetor.conversation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

public final class BlockContactSheetDialogFragment_MembersInjector {
  public static void setViewModelFactory(BlockContactSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
