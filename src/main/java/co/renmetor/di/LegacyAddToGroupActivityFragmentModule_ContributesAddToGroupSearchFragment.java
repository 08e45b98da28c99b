/*
 * Lets dagger.android inject AddToGroupSearchFragment. The subcomponent factory is placed in the
 * injector map under AddToGroupSearchFragment.class. Injecting that fragment retrieves the factory
 * by class, seeds a new subcomponent with the instance and injects its members.
 */
package co.renmetor.di;

import co.renmetor.fragment.AddToGroupSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = LegacyAddToGroupActivityFragmentModule_ContributesAddToGroupSearchFragment.AddToGroupSearchFragmentSubcomponent.class
)
public abstract class LegacyAddToGroupActivityFragmentModule_ContributesAddToGroupSearchFragment {
  private LegacyAddToGroupActivityFragmentModule_ContributesAddToGroupSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddToGroupSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddToGroupSearchFragmentSubcomponent.Factory builder);

  /**
   * Without modules of its own, the subcomponent draws every binding from its parent component.
   */
  @Subcomponent
  public interface AddToGroupSearchFragmentSubcomponent extends AndroidInjector<AddToGroupSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddToGroupSearchFragment> {}
  }
}
