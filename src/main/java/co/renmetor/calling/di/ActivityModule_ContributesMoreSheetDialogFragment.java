/*
 * Declares the subcomponent that injects MoreSheetDialogFragment and adds its factory to the
 * injector map under the fragment's class. dagger-android performs this lookup when the fragment
 * is injected.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.presentation.view.sheets.more.MoreSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesMoreSheetDialogFragment.MoreSheetDialogFragmentSubcomponent.class)
public abstract class ActivityModule_ContributesMoreSheetDialogFragment {
  private ActivityModule_ContributesMoreSheetDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MoreSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreSheetDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MoreSheetDialogFragmentSubcomponent extends AndroidInjector<MoreSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreSheetDialogFragment> {}
  }
}
