/*
 * Wires TransferringFragment into dagger.android injection by pairing a fragment-specific
 * subcomponent with a map entry for its factory. The entry is keyed by TransferringFragment.class.
 * A fragment being injected is matched to that key, and the resulting subcomponent assigns its
 * members.
 */
package co.renmetor.calling.transfer.di;

import co.renmetor.calling.transfer.presentation.view.TransferringFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TransferActivitiesAndFragmentsModule_ContributesTransferringFragment.TransferringFragmentSubcomponent.class
)
public abstract class TransferActivitiesAndFragmentsModule_ContributesTransferringFragment {
  private TransferActivitiesAndFragmentsModule_ContributesTransferringFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TransferringFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransferringFragmentSubcomponent.Factory builder);

  /**
   * Has no modules of its own and relies entirely on bindings reachable from the enclosing
   * component.
   */
  @Subcomponent
  public interface TransferringFragmentSubcomponent extends AndroidInjector<TransferringFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransferringFragment> {}
  }
}
