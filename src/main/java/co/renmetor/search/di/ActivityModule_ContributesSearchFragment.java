/*
 * Gives SearchFragment its own Dagger subcomponent and adds its factory to the class-keyed map of
 * AndroidInjector factories. The dispatching injector looks in that map when the fragment asks to
 * be injected.
 */
package co.renmetor.search.di;

import co.renmetor.search.presentation.view.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributesSearchFragment.SearchFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributesSearchFragment {
  private ActivityModule_ContributesSearchFragment() {}

  /**
   * The map key SearchFragment.class must be unique across the map. The factory is exposed as the
   * wildcard type so it fits the map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
