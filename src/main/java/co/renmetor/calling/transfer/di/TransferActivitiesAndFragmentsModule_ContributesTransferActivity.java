/*
 * Registers TransferActivity with dagger.android injection. The module declares a subcomponent for
 * the activity and binds that subcomponent's factory into a map keyed by the activity class. When
 * the activity is injected, a lookup by TransferActivity.class finds this factory, which builds
 * the subcomponent that fills the activity's members.
 */
package co.renmetor.calling.transfer.di;

import co.renmetor.calling.transfer.presentation.view.TransferActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TransferActivitiesAndFragmentsModule_ContributesTransferActivity.TransferActivitySubcomponent.class
)
public abstract class TransferActivitiesAndFragmentsModule_ContributesTransferActivity {
  /**
   * The private constructor blocks instantiation; the class is used only for its annotations.
   */
  private TransferActivitiesAndFragmentsModule_ContributesTransferActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TransferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransferActivitySubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so it injects TransferActivity only with bindings visible from
   * its parent component.
   */
  @Subcomponent
  public interface TransferActivitySubcomponent extends AndroidInjector<TransferActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransferActivity> {}
  }
}
