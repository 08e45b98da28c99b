/*
 * Makes TransferSelectionFragment injectable through dagger.android. A subcomponent is declared
 * for the fragment, and its factory is contributed to a class-keyed map of injector factories.
 * Injecting the fragment looks up TransferSelectionFragment.class in that map, creates the
 * subcomponent, and has it set the fragment's members.
 */
package co.renmetor.calling.transfer.di;

import co.renmetor.calling.transfer.presentation.view.TransferSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TransferActivitiesAndFragmentsModule_ContributesTransferFragment.TransferSelectionFragmentSubcomponent.class
)
public abstract class TransferActivitiesAndFragmentsModule_ContributesTransferFragment {
  private TransferActivitiesAndFragmentsModule_ContributesTransferFragment() {}

  /**
   * The key is the fragment class itself. Binding the same class key twice would be rejected when
   * the map is built.
   */
  @Binds
  @IntoMap
  @ClassKey(TransferSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransferSelectionFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so any dependency the fragment needs must already be bound in an ancestor
   * component.
   */
  @Subcomponent
  public interface TransferSelectionFragmentSubcomponent extends AndroidInjector<TransferSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransferSelectionFragment> {}
  }
}
