/*
 * Adds an injector factory for InboxNavigationFragment to the dispatching map, keyed by that
 * class. The factory creates a subcomponent that installs FactoryFragmentModule, whose bindings
 * then serve that fragment's injected fields alongside the parent graph.
 */
package co.renmetor.di;

import co.renmetor.fragment.navigation.InboxNavigationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PagerFragmentModule_ContributeInboxPagerContainerFragment.InboxNavigationFragmentSubcomponent.class)
public abstract class PagerFragmentModule_ContributeInboxPagerContainerFragment {
  private PagerFragmentModule_ContributeInboxPagerContainerFragment() {}

  /**
   * The key is InboxNavigationFragment, so the dispatching injector looks up this entry by the
   * fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxNavigationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxNavigationFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        FactoryFragmentModule.class
      }
  )
  public interface InboxNavigationFragmentSubcomponent extends AndroidInjector<InboxNavigationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxNavigationFragment> {}
  }
}
