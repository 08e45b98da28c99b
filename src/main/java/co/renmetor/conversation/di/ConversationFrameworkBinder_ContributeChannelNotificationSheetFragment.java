/*
 * Registers member injection for ChannelNotificationSheetFragment. The @Binds method puts the
 * subcomponent factory into the injector-factory map, keyed by that fragment's class.
 * dagger.android selects the entry by the fragment's class, creates a
 * ChannelNotificationSheetFragmentSubcomponent and injects the fragment through it.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ChannelNotificationSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to contribute {@link dagger.android.AndroidInjector} into the {@link ClassKey} map.
 */
@dagger.Module(subcomponents = ConversationFrameworkBinder_ContributeChannelNotificationSheetFragment.ChannelNotificationSheetFragmentSubcomponent.class)
public abstract class ConversationFrameworkBinder_ContributeChannelNotificationSheetFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated; it serves only as
   * an annotated declaration.
   */
  private ConversationFrameworkBinder_ContributeChannelNotificationSheetFragment() {}

  /**
   * Dagger supplies the factory argument from the subcomponent below. Binding this class key twice
   * would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ChannelNotificationSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelNotificationSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChannelNotificationSheetFragmentSubcomponent extends AndroidInjector<ChannelNotificationSheetFragment> {
    /**
     * Dagger implements this factory; create is given the sheet fragment and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChannelNotificationSheetFragment> {}
  }
}
