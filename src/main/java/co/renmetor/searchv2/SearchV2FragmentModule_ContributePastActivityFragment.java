/*
 * Gives SearchPastActivityFragment its own Dagger subcomponent and places the subcomponent's
 * factory in the class-keyed AndroidInjector map. The dispatching injector uses that entry to fill
 * the fragment's fields when it asks to be injected.
 */
package co.renmetor.searchv2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SearchV2FragmentModule_ContributePastActivityFragment.SearchPastActivityFragmentSubcomponent.class
)
public abstract class SearchV2FragmentModule_ContributePastActivityFragment {
  private SearchV2FragmentModule_ContributePastActivityFragment() {}

  /**
   * The entry is keyed by SearchPastActivityFragment.class, and Dagger refuses a second entry
   * under the same key in this map.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchPastActivityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchPastActivityFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchPastActivityFragmentSubcomponent extends AndroidInjector<SearchPastActivityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchPastActivityFragment> {}
  }
}
