/*
 * Lets Dagger inject an AudioOutputSheetDialogFragment: the nested Factory creates an
 * AndroidInjector that fills the members of the fragment instance it receives.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.components.callControls.view.AudioOutputSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface ActiveCallFragmentsModule_ContributesAudioSheetDialogFragment$AudioOutputSheetDialogFragmentSubcomponent extends AndroidInjector<AudioOutputSheetDialogFragment> {
  interface Factory extends AndroidInjector.Factory<AudioOutputSheetDialogFragment> {}
}
