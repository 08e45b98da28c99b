/*
 * Registers member injection for ChannelFragment. The @Binds method adds the subcomponent factory
 * to the injector-factory map keyed by ChannelFragment's class. dagger.android looks that key up
 * for the fragment's class, builds a ChannelFragmentSubcomponent and injects the fragment.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ChannelFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to contribute {@link dagger.android.AndroidInjector} into the {@link ClassKey} map.
 */
@dagger.Module(subcomponents = ConversationFrameworkBinder_ContributeChannelFragment.ChannelFragmentSubcomponent.class)
public abstract class ConversationFrameworkBinder_ContributeChannelFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated; only its
   * annotations matter.
   */
  private ConversationFrameworkBinder_ContributeChannelFragment() {}

  /**
   * Dagger supplies the argument from the subcomponent below. A second entry under this class key
   * would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ChannelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChannelFragmentSubcomponent extends AndroidInjector<ChannelFragment> {
    /**
     * Dagger implements this factory; create receives the fragment and returns its subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChannelFragment> {}
  }
}
