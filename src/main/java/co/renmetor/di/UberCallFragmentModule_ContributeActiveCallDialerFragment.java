/*
 * Lets ActiveCallDialerFragment receive injected members through dagger.android. The map entry
 * from its class to the nested factory lets the dispatching injector create a module-less
 * subcomponent for each injection, resolving fields from the component that installs this module.
 */
package co.renmetor.di;

import co.renmetor.fragment.ActiveCallDialerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UberCallFragmentModule_ContributeActiveCallDialerFragment.ActiveCallDialerFragmentSubcomponent.class)
public abstract class UberCallFragmentModule_ContributeActiveCallDialerFragment {
  private UberCallFragmentModule_ContributeActiveCallDialerFragment() {}

  /**
   * The map key is matched against the fragment's exact runtime class when it requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(ActiveCallDialerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActiveCallDialerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ActiveCallDialerFragmentSubcomponent extends AndroidInjector<ActiveCallDialerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveCallDialerFragment> {}
  }
}
