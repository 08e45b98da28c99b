/*
 * Gives IntegrationChooseFragment a dagger.android subcomponent. The subcomponent's factory is
 * multibound under IntegrationChooseFragment.class, so injecting that fragment resolves the
 * factory by key and builds the subcomponent with the fragment as its seed instance.
 */
package co.renmetor.di;

import co.renmetor.fragment.IntegrationChooseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = IntegrationChooseModule_ContributeIntegrationChooseFragment.IntegrationChooseFragmentSubcomponent.class
)
public abstract class IntegrationChooseModule_ContributeIntegrationChooseFragment {
  private IntegrationChooseModule_ContributeIntegrationChooseFragment() {}

  @Binds
  @IntoMap
  @ClassKey(IntegrationChooseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntegrationChooseFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent adds no modules, so the fragment can only receive bindings visible from its
   * parent component.
   */
  @Subcomponent
  public interface IntegrationChooseFragmentSubcomponent extends AndroidInjector<IntegrationChooseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntegrationChooseFragment> {}
  }
}
