/*
 * Provides a dagger.android injector for GlobalSearchFragment. The subcomponent factory is filed
 * in the injector map under GlobalSearchFragment.class, and it is used whenever that fragment is
 * injected from this module's component.
 */
package co.renmetor.di;

import co.renmetor.fragment.GlobalSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = LegacyAddCallerSearchActivityFragmentModule_ContributeGlobalSearchFragment.GlobalSearchFragmentSubcomponent.class
)
public abstract class LegacyAddCallerSearchActivityFragmentModule_ContributeGlobalSearchFragment {
  private LegacyAddCallerSearchActivityFragmentModule_ContributeGlobalSearchFragment() {}

  /**
   * Dagger rejects two map entries with the same key in one component. This entry can therefore
   * only share a component with no other GlobalSearchFragment injector binding.
   */
  @Binds
  @IntoMap
  @ClassKey(GlobalSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GlobalSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GlobalSearchFragmentSubcomponent extends AndroidInjector<GlobalSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GlobalSearchFragment> {}
  }
}
