/*
 * Gives AlternativeSearchResultsFragment its own Dagger subcomponent and places that
 * subcomponent's factory in the class-keyed AndroidInjector map. The dispatching injector then
 * finds the factory by the fragment's runtime class and injects the fragment.
 */
package co.renmetor.searchv2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SearchV2FragmentModule_ContributeAlternativeSearchResultsFragment.AlternativeSearchResultsFragmentSubcomponent.class
)
public abstract class SearchV2FragmentModule_ContributeAlternativeSearchResultsFragment {
  private SearchV2FragmentModule_ContributeAlternativeSearchResultsFragment() {}

  /**
   * The class key must be unique in the map, since Dagger rejects two entries under the same key.
   * The wildcard return type fits the map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(AlternativeSearchResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlternativeSearchResultsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AlternativeSearchResultsFragmentSubcomponent extends AndroidInjector<AlternativeSearchResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlternativeSearchResultsFragment> {}
  }
}
