/*
 * Registers HomeNavigationFragment under its class key with a factory for a subcomponent that
 * installs two modules. Injecting that fragment builds the subcomponent, whose bindings come from
 * both modules plus the parent component.
 */
package co.renmetor.di;

import co.renmetor.fragment.navigation.HomeNavigationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PagerFragmentModule_ContributeHomeFragment.HomeNavigationFragmentSubcomponent.class)
public abstract class PagerFragmentModule_ContributeHomeFragment {
  private PagerFragmentModule_ContributeHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeNavigationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeNavigationFragmentSubcomponent.Factory builder);

  /**
   * Both modules are private to this subcomponent; a binding declared in both, or also in the
   * parent, is a Dagger build error.
   */
  @Subcomponent(
      modules = {
        ViewModelFactoryFragmentModule.class,
        HomeNavigationFragmentBindModule.class
      }
  )
  public interface HomeNavigationFragmentSubcomponent extends AndroidInjector<HomeNavigationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeNavigationFragment> {}
  }
}
