/*
 * Declares the injector type for EmojiPickerDialogFragment, whose nested Factory creates an
 * injector for a given fragment.
 */
package com.garbeno.emojipicker.di;

import com.garbeno.emojipicker.presentation.EmojiPickerDialogFragment;

import dagger.android.AndroidInjector;

public interface FragmentModule_ContributeEmojiPickerDialogFragment$EmojiPickerDialogFragmentSubcomponent extends AndroidInjector<EmojiPickerDialogFragment> {
  interface Factory extends AndroidInjector.Factory<EmojiPickerDialogFragment> {
  }
}
