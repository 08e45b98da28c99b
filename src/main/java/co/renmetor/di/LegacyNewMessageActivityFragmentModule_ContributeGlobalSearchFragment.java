/*
 * Makes GlobalSearchFragment injectable inside whichever component installs this module. The map
 * entry ties the fragment's class to a factory for a subcomponent that draws all its bindings from
 * that parent.
 */
package co.renmetor.di;

import co.renmetor.fragment.GlobalSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LegacyNewMessageActivityFragmentModule_ContributeGlobalSearchFragment.GlobalSearchFragmentSubcomponent.class)
public abstract class LegacyNewMessageActivityFragmentModule_ContributeGlobalSearchFragment {
  /**
   * Private, so the module is never instantiated; its only method is abstract, so Dagger needs no
   * instance.
   */
  private LegacyNewMessageActivityFragmentModule_ContributeGlobalSearchFragment() {}

  /**
   * Dagger resolves the parameter to the nested Factory and stores it under GlobalSearchFragment's
   * class in the injector factory map.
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
