/*
 * Registers member injection for ChannelDetailsFragment; the map key is ChannelDetailsFragment's
 * class. The @Binds method adds the subcomponent factory to the injector-factory map.
 * dagger.android finds that entry by the fragment's class, creates a
 * ChannelDetailsFragmentSubcomponent and injects the fragment.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ChannelDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to contribute {@link dagger.android.AndroidInjector} into the {@link ClassKey} map.
 */
@dagger.Module(subcomponents = ConversationFrameworkBinder_ContributeEditChannelFragment.ChannelDetailsFragmentSubcomponent.class)
public abstract class ConversationFrameworkBinder_ContributeEditChannelFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated; it serves only for
   * its annotations.
   */
  private ConversationFrameworkBinder_ContributeEditChannelFragment() {}

  /**
   * Dagger supplies the argument from the subcomponent below. Binding this class key twice would
   * conflict in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ChannelDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChannelDetailsFragmentSubcomponent extends AndroidInjector<ChannelDetailsFragment> {
    /**
     * Dagger implements this factory; create takes the fragment to inject and returns the
     * subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChannelDetailsFragment> {}
  }
}
