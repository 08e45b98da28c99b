/*
 * Registers member injection for ChannelMembersFragment. The @Binds method places the subcomponent
 * factory in the injector-factory map under ChannelMembersFragment's class. dagger.android fetches
 * the entry by the fragment's class, creates a ChannelMembersFragmentSubcomponent and injects the
 * fragment with it.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ChannelMembersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to contribute {@link dagger.android.AndroidInjector} into the {@link ClassKey} map.
 */
@dagger.Module(subcomponents = ConversationFrameworkBinder_ContributeChannelMembersFragment.ChannelMembersFragmentSubcomponent.class)
public abstract class ConversationFrameworkBinder_ContributeChannelMembersFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated; it is used only
   * for its annotations.
   */
  private ConversationFrameworkBinder_ContributeChannelMembersFragment() {}

  /**
   * The factory argument comes from the subcomponent declared below. A duplicate class key would
   * conflict in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ChannelMembersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelMembersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChannelMembersFragmentSubcomponent extends AndroidInjector<ChannelMembersFragment> {
    /**
     * Dagger implements this factory; create takes the fragment to inject and returns the
     * subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChannelMembersFragment> {}
  }
}
