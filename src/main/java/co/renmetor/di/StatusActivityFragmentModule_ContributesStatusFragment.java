/*
 * Registers StatusFragment's class in the injector factory map with a factory for the nested
 * subcomponent, so each injection of that fragment builds a subcomponent using only the parent
 * component's bindings.
 */
package co.renmetor.di;

import co.renmetor.fragment.StatusFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StatusActivityFragmentModule_ContributesStatusFragment.StatusFragmentSubcomponent.class)
public abstract class StatusActivityFragmentModule_ContributesStatusFragment {
  private StatusActivityFragmentModule_ContributesStatusFragment() {}

  /**
   * The parameter must be this file's own subcomponent Factory; a factory for another class would
   * inject the wrong type.
   */
  @Binds
  @IntoMap
  @ClassKey(StatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StatusFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StatusFragmentSubcomponent extends AndroidInjector<StatusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatusFragment> {}
  }
}
