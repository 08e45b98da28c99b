/*
 * Registers MoreSheetMainContentFragment for dagger-android injection. It pairs the fragment's
 * class with the factory of a subcomponent declared here, inside the multibound AndroidInjector
 * factory map.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.presentation.view.sheets.more.MoreSheetMainContentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesMoreSheetMainContentFragment.MoreSheetMainContentFragmentSubcomponent.class)
public abstract class ActivityModule_ContributesMoreSheetMainContentFragment {
  private ActivityModule_ContributesMoreSheetMainContentFragment() {}

  /**
   * Without this entry, asking the dispatching injector to inject this fragment would fail,
   * because no factory would be found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(MoreSheetMainContentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreSheetMainContentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MoreSheetMainContentFragmentSubcomponent extends AndroidInjector<MoreSheetMainContentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreSheetMainContentFragment> {}
  }
}
