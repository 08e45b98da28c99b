/*
 * Registers member injection for ConversationFragment. The @Binds method stores the subcomponent
 * factory in the injector-factory map keyed by ConversationFragment's class. dagger.android looks
 * up that key for the fragment's class, creates a ConversationFragmentSubcomponent and injects the
 * fragment with it.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ConversationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to contribute {@link dagger.android.AndroidInjector} into the {@link ClassKey} map.
 */
@dagger.Module(subcomponents = ConversationFrameworkBinder_ContributeConversationFragment.ConversationFragmentSubcomponent.class)
public abstract class ConversationFrameworkBinder_ContributeConversationFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated; only its
   * annotations are used.
   */
  private ConversationFrameworkBinder_ContributeConversationFragment() {}

  /**
   * The factory argument comes from the subcomponent declared below. A duplicate entry under this
   * class key would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ConversationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConversationFragmentSubcomponent extends AndroidInjector<ConversationFragment> {
    /**
     * Dagger implements this factory; create receives the fragment and returns its subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ConversationFragment> {}
  }
}
