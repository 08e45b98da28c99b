/*
 * Allows OutboundOptionsDialogFragment to receive injected members through dagger.android. The
 * module adds one map entry from the dialog's class to a factory for a module-less subcomponent,
 * which the dispatching injector calls each time the dialog is injected.
 */
package co.renmetor.di;

import co.renmetor.fragment.dialog.OutboundOptionsDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OutboundOptionsDialogFragmentModule_ContributeOutboundOptionsDialogFragment.OutboundOptionsDialogFragmentSubcomponent.class)
public abstract class OutboundOptionsDialogFragmentModule_ContributeOutboundOptionsDialogFragment {
  private OutboundOptionsDialogFragmentModule_ContributeOutboundOptionsDialogFragment() {}

  /**
   * Dagger implements this method; it only aliases the nested Factory as a wildcard
   * AndroidInjector.Factory so it fits the shared map.
   */
  @Binds
  @IntoMap
  @ClassKey(OutboundOptionsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OutboundOptionsDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OutboundOptionsDialogFragmentSubcomponent extends AndroidInjector<OutboundOptionsDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OutboundOptionsDialogFragment> {}
  }
}
