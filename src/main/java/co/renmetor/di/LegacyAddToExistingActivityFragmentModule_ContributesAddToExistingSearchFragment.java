/*
 * Registers an injector for AddToExistingSearchFragment. The @Binds method multibinds its
 * subcomponent factory under AddToExistingSearchFragment.class, so dagger.android can find it by
 * the fragment's class and inject the instance through a fresh subcomponent.
 */
package co.renmetor.di;

import co.renmetor.fragment.AddToExistingSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = LegacyAddToExistingActivityFragmentModule_ContributesAddToExistingSearchFragment.AddToExistingSearchFragmentSubcomponent.class
)
public abstract class LegacyAddToExistingActivityFragmentModule_ContributesAddToExistingSearchFragment {
  private LegacyAddToExistingActivityFragmentModule_ContributesAddToExistingSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddToExistingSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddToExistingSearchFragmentSubcomponent.Factory builder);

  /**
   * No modules are declared, so every dependency of the fragment must be bound further up the
   * component hierarchy.
   */
  @Subcomponent
  public interface AddToExistingSearchFragmentSubcomponent extends AndroidInjector<AddToExistingSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddToExistingSearchFragment> {}
  }
}
