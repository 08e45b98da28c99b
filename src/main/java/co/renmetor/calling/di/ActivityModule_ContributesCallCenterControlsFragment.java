/*
 * Registers CallCenterControlsFragment for member injection by declaring a subcomponent for it and
 * adding that subcomponent's factory under the fragment's class in the AndroidInjector factory
 * map.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.callCenter.view.CallCenterControlsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesCallCenterControlsFragment.CallCenterControlsFragmentSubcomponent.class)
public abstract class ActivityModule_ContributesCallCenterControlsFragment {
  /**
   * The private constructor stops subclassing; the class exists only to carry binding declarations
   * for Dagger to read.
   */
  private ActivityModule_ContributesCallCenterControlsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CallCenterControlsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallCenterControlsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CallCenterControlsFragmentSubcomponent extends AndroidInjector<CallCenterControlsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallCenterControlsFragment> {}
  }
}
