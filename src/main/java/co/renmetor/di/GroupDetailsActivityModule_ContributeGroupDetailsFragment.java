/*
 * Gives GroupDetailsFragment its own dagger.android subcomponent. The binding maps
 * GroupDetailsFragment.class to the subcomponent's factory, and that factory is looked up when a
 * fragment of exactly that class asks to be injected.
 */
package co.renmetor.di;

import co.renmetor.fragment.GroupDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = GroupDetailsActivityModule_ContributeGroupDetailsFragment.GroupDetailsFragmentSubcomponent.class
)
public abstract class GroupDetailsActivityModule_ContributeGroupDetailsFragment {
  private GroupDetailsActivityModule_ContributeGroupDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupDetailsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so it can only supply what the parent graph binds, plus
   * the fragment instance passed to the factory.
   */
  @Subcomponent
  public interface GroupDetailsFragmentSubcomponent extends AndroidInjector<GroupDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupDetailsFragment> {}
  }
}
