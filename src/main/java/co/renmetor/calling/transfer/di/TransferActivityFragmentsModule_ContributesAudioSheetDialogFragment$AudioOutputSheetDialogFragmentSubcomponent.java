/*
 * Declares the Dagger Android subcomponent that injects AudioOutputSheetDialogFragment, with a
 * nested Factory that creates that injector for a given fragment instance.
 */
package co.renmetor.calling.transfer.di;

import co.renmetor.calling.components.callControls.view.AudioOutputSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface TransferActivityFragmentsModule_ContributesAudioSheetDialogFragment$AudioOutputSheetDialogFragmentSubcomponent extends AndroidInjector<AudioOutputSheetDialogFragment> {
  interface Factory extends AndroidInjector.Factory<AudioOutputSheetDialogFragment> {}
}
