/*
 * Registers TransferSearchFragment with dagger.android's injector map. The key is the fragment's
 * class and the value is a factory that creates a fresh subcomponent for each injection, using
 * only bindings from the parent component.
 */
package co.renmetor.di;

import co.renmetor.fragment.TransferSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LegacyTransferActivityFragmentModule_ContributesTransferSearchFragment.TransferSearchFragmentSubcomponent.class)
public abstract class LegacyTransferActivityFragmentModule_ContributesTransferSearchFragment {
  private LegacyTransferActivityFragmentModule_ContributesTransferSearchFragment() {}

  /**
   * The parameter type decides which factory lands in the map; it must be the nested
   * subcomponent's Factory for this key.
   */
  @Binds
  @IntoMap
  @ClassKey(TransferSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransferSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TransferSearchFragmentSubcomponent extends AndroidInjector<TransferSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransferSearchFragment> {}
  }
}
