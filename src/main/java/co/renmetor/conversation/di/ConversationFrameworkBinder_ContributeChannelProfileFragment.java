/*
 * Registers member injection for ChannelProfileFragment. The @Binds method adds the subcomponent
 * factory to the injector-factory map under ChannelProfileFragment's class. dagger.android looks
 * up the entry for the fragment's class, creates a ChannelProfileFragmentSubcomponent and injects
 * the fragment with it.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ChannelProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to contribute {@link dagger.android.AndroidInjector} into the {@link ClassKey} map.
 */
@dagger.Module(subcomponents = ConversationFrameworkBinder_ContributeChannelProfileFragment.ChannelProfileFragmentSubcomponent.class)
public abstract class ConversationFrameworkBinder_ContributeChannelProfileFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated; only its
   * annotations are used.
   */
  private ConversationFrameworkBinder_ContributeChannelProfileFragment() {}

  /**
   * The argument is supplied from the subcomponent declared below. Another entry under this class
   * key would conflict in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ChannelProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChannelProfileFragmentSubcomponent extends AndroidInjector<ChannelProfileFragment> {
    /**
     * Dagger implements this factory; create receives the fragment and returns the subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChannelProfileFragment> {}
  }
}
