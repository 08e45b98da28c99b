/*
 * Wires ProfileSheetDialogFragment into the class-keyed AndroidInjector factory map. It declares
 * the fragment's Dagger subcomponent and binds that subcomponent's factory as the entry for the
 * fragment class.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.presentation.view.sheets.ProfileSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesProfileSheetDialogFragment.ProfileSheetDialogFragmentSubcomponent.class)
public abstract class ActivityModule_ContributesProfileSheetDialogFragment {
  private ActivityModule_ContributesProfileSheetDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileSheetDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileSheetDialogFragmentSubcomponent extends AndroidInjector<ProfileSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileSheetDialogFragment> {}
  }
}
