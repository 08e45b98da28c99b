/*
 * Makes KeypadSheetDialogFragment injectable by declaring a Dagger subcomponent for it. Its
 * factory is bound into the class-keyed AndroidInjector factory map, which is used when the sheet
 * requests injection.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.presentation.view.sheets.keypad.KeypadSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesKeypadSheetDialogFragment.KeypadSheetDialogFragmentSubcomponent.class)
public abstract class ActivityModule_ContributesKeypadSheetDialogFragment {
  private ActivityModule_ContributesKeypadSheetDialogFragment() {}

  /**
   * Returns the factory as AndroidInjector.Factory<?> so it fits the shared map's value type
   * alongside the entries for the other screens.
   */
  @Binds
  @IntoMap
  @ClassKey(KeypadSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KeypadSheetDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface KeypadSheetDialogFragmentSubcomponent extends AndroidInjector<KeypadSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KeypadSheetDialogFragment> {}
  }
}
