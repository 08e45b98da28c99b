/*
 * Registers member injection for ChannelActionSheetDialogFragment. The @Binds method puts the
 * subcomponent factory into the injector-factory map, keyed by that fragment's class.
 * dagger.android picks the entry by the fragment's class, creates a
 * ChannelActionSheetDialogFragmentSubcomponent and injects the fragment through it.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ChannelActionSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to contribute {@link dagger.android.AndroidInjector} into the {@link ClassKey} map.
 */
@dagger.Module(subcomponents = ConversationFrameworkBinder_ContributeChannelActionSheetDialogFragment.ChannelActionSheetDialogFragmentSubcomponent.class)
public abstract class ConversationFrameworkBinder_ContributeChannelActionSheetDialogFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated; it serves only as
   * an annotated declaration.
   */
  private ConversationFrameworkBinder_ContributeChannelActionSheetDialogFragment() {}

  /**
   * The factory argument comes from the subcomponent declared below. Binding the same class key
   * twice would conflict in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ChannelActionSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelActionSheetDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChannelActionSheetDialogFragmentSubcomponent extends AndroidInjector<ChannelActionSheetDialogFragment> {
    /**
     * Dagger implements this factory; create is handed the dialog fragment and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChannelActionSheetDialogFragment> {}
  }
}
