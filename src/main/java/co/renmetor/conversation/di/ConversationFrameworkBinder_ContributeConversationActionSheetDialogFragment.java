/*
 * Registers member injection for ConversationActionSheetDialogFragment. The @Binds method places
 * the subcomponent factory into the injector-factory map, keyed by that fragment's class.
 * dagger.android finds the entry by the fragment's class, creates a
 * ConversationActionSheetDialogFragmentSubcomponent and injects the fragment through it.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ConversationActionSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to contribute {@link dagger.android.AndroidInjector} into the {@link ClassKey} map.
 */
@dagger.Module(subcomponents = ConversationFrameworkBinder_ContributeConversationActionSheetDialogFragment.ConversationActionSheetDialogFragmentSubcomponent.class)
public abstract class ConversationFrameworkBinder_ContributeConversationActionSheetDialogFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated; it exists only as
   * an annotated declaration.
   */
  private ConversationFrameworkBinder_ContributeConversationActionSheetDialogFragment() {}

  /**
   * Dagger supplies the factory argument from the subcomponent below. A second binding under this
   * class key would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ConversationActionSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationActionSheetDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConversationActionSheetDialogFragmentSubcomponent extends AndroidInjector<ConversationActionSheetDialogFragment> {
    /**
     * Dagger implements this factory; create takes the dialog fragment being injected and returns
     * the subcomponent that performs the injection.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ConversationActionSheetDialogFragment> {}
  }
}
