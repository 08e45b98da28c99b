package com.garbeno.emojipicker.presentation;

import com.garbeno.emojipicker.presentation.viewmodel.EmojiPickerViewModel;

public final class EmojiPickerDialogFragment_MembersInjector {
  /**
   * Plain assignment; emojiPickerViewModelFactory must be visible to this package, not private.
   */
  public static void injectViewModelFactory(EmojiPickerDialogFragment instance,
      EmojiPickerViewModel.Factory viewModelFactory) {
    instance.emojiPickerViewModelFactory = viewModelFactory;
  }
}
