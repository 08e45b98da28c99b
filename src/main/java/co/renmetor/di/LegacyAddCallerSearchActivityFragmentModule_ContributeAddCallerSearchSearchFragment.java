/*
 * Wires AddCallerSearchFragment into dagger.android. Its subcomponent factory enters the injector
 * map under AddCallerSearchFragment.class. When such a fragment is injected, the factory creates
 * the subcomponent with that instance and injects its members using only the parent component's
 * bindings.
 */
package co.renmetor.di;

import co.renmetor.fragment.AddCallerSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = LegacyAddCallerSearchActivityFragmentModule_ContributeAddCallerSearchSearchFragment.AddCallerSearchFragmentSubcomponent.class
)
public abstract class LegacyAddCallerSearchActivityFragmentModule_ContributeAddCallerSearchSearchFragment {
  private LegacyAddCallerSearchActivityFragmentModule_ContributeAddCallerSearchSearchFragment() {}

  /**
   * The key is the exact class, so the map lookup selects this factory only for
   * AddCallerSearchFragment itself.
   */
  @Binds
  @IntoMap
  @ClassKey(AddCallerSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddCallerSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddCallerSearchFragmentSubcomponent extends AndroidInjector<AddCallerSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCallerSearchFragment> {}
  }
}
