/*
 * Lets dagger.android inject SearchTranscriptsFragment. The module names a subcomponent whose
 * injector takes that fragment, and binds the subcomponent's factory into a map keyed by the
 * fragment class, so the injector for a fragment is found from its class at runtime.
 */
package co.renmetor.searchv2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SearchV2FragmentModule_ContributeSearchTranscriptsFragment.SearchTranscriptsFragmentSubcomponent.class
)
public abstract class SearchV2FragmentModule_ContributeSearchTranscriptsFragment {
  private SearchV2FragmentModule_ContributeSearchTranscriptsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchTranscriptsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchTranscriptsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchTranscriptsFragmentSubcomponent extends AndroidInjector<SearchTranscriptsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchTranscriptsFragment> {}
  }
}
