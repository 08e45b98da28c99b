/*
 * Registers an injector factory under GlobalSearchFragment's class key, so the dispatching
 * injector can build a subcomponent for each injection. The subcomponent lists no modules, so
 * every binding it injects comes from the component that installs this module.
 */
package co.renmetor.di;

import co.renmetor.fragment.GlobalSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LegacyDialerActivityFragmentModule_ContributeGlobalSearchFragment.GlobalSearchFragmentSubcomponent.class)
public abstract class LegacyDialerActivityFragmentModule_ContributeGlobalSearchFragment {
  private LegacyDialerActivityFragmentModule_ContributeGlobalSearchFragment() {}

  /**
   * Other modules bind this same class key; installing two of them in one component makes Dagger
   * fail the build with a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(GlobalSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GlobalSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GlobalSearchFragmentSubcomponent extends AndroidInjector<GlobalSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GlobalSearchFragment> {}
  }
}
