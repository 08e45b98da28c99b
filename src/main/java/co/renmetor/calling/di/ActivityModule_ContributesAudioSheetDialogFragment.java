/*
 * Wires AudioOutputSheetDialogFragment into dagger-android by declaring a subcomponent for it and
 * binding its factory into the multibound map keyed by the fragment's class. The injector consults
 * that map when the sheet asks to be injected.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.presentation.view.sheets.AudioOutputSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesAudioSheetDialogFragment.AudioOutputSheetDialogFragmentSubcomponent.class)
public abstract class ActivityModule_ContributesAudioSheetDialogFragment {
  private ActivityModule_ContributesAudioSheetDialogFragment() {}

  /**
   * The parameter type picks which factory is added to the map; Dagger supplies it from the
   * subcomponent declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(AudioOutputSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AudioOutputSheetDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AudioOutputSheetDialogFragmentSubcomponent extends AndroidInjector<AudioOutputSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AudioOutputSheetDialogFragment> {}
  }
}
