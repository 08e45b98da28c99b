/*
 * Registers an injector for AddCallerFragment. The @Binds entry keys the subcomponent factory by
 * AddCallerFragment.class in the injector map, and dagger.android uses it to create a subcomponent
 * per injected fragment.
 */
package co.renmetor.di;

import co.renmetor.fragment.AddCallerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = LegacyAddCallerSearchActivityFragmentModule_ContributeAddCallerFragment.AddCallerFragmentSubcomponent.class
)
public abstract class LegacyAddCallerSearchActivityFragmentModule_ContributeAddCallerFragment {
  /**
   * The constructor is private because the abstract module is read by Dagger, and it is not meant
   * to be constructed.
   */
  private LegacyAddCallerSearchActivityFragmentModule_ContributeAddCallerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddCallerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddCallerFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, the fragment's dependencies all resolve in the enclosing component.
   */
  @Subcomponent
  public interface AddCallerFragmentSubcomponent extends AndroidInjector<AddCallerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCallerFragment> {}
  }
}
