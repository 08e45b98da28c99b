/*
 * Registers member injection for BrowseChannelFragment. The @Binds method stores the subcomponent
 * factory in the injector-factory map under BrowseChannelFragment's class. dagger.android looks up
 * that key for the fragment's class, creates a BrowseChannelFragmentSubcomponent from it and
 * injects the fragment.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.BrowseChannelFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to contribute {@link dagger.android.AndroidInjector} into the {@link ClassKey} map.
 */
@dagger.Module(subcomponents = ConversationFrameworkBinder_ContributeBrowseChannelFragment.BrowseChannelFragmentSubcomponent.class)
public abstract class ConversationFrameworkBinder_ContributeBrowseChannelFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated; only its
   * annotations are used.
   */
  private ConversationFrameworkBinder_ContributeBrowseChannelFragment() {}

  /**
   * Dagger supplies the factory argument from the subcomponent below. A duplicate entry under this
   * class key would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(BrowseChannelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrowseChannelFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BrowseChannelFragmentSubcomponent extends AndroidInjector<BrowseChannelFragment> {
    /**
     * Dagger implements this factory; create takes the fragment to inject and returns the
     * subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BrowseChannelFragment> {}
  }
}
