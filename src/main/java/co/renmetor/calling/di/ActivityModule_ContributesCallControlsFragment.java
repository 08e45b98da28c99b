/*
 * Makes CallControlsFragment injectable through dagger-android by binding the factory of a
 * subcomponent dedicated to it into the class-keyed map of injector factories.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.callControls.view.CallControlsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesCallControlsFragment.CallControlsFragmentSubcomponent.class)
public abstract class ActivityModule_ContributesCallControlsFragment {
  private ActivityModule_ContributesCallControlsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CallControlsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallControlsFragmentSubcomponent.Factory builder);

  /**
   * Each injection request creates an instance of this subcomponent for the given fragment and
   * fills that fragment's injected members.
   */
  @Subcomponent
  public interface CallControlsFragmentSubcomponent extends AndroidInjector<CallControlsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallControlsFragment> {}
  }
}
