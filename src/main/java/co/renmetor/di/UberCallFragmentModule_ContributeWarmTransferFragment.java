/*
 * Registers an injector factory for WarmTransferFragment under its class key, so dagger.android
 * can find it and inject that fragment's fields through the nested subcomponent.
 */
package co.renmetor.di;

import co.renmetor.fragment.WarmTransferFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UberCallFragmentModule_ContributeWarmTransferFragment.WarmTransferFragmentSubcomponent.class)
public abstract class UberCallFragmentModule_ContributeWarmTransferFragment {
  private UberCallFragmentModule_ContributeWarmTransferFragment() {

  }

  /**
   * The class key must be the exact runtime class being injected, because the map lookup is by
   * class.
   */
  @Binds
  @ClassKey(WarmTransferFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WarmTransferFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WarmTransferFragmentSubcomponent extends AndroidInjector<WarmTransferFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WarmTransferFragment> {}
  }
}
