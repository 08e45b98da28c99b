/*
 * Gives SearchActivity its own Dagger subcomponent and places that subcomponent's factory in the
 * class-keyed map of AndroidInjector factories. A DispatchingAndroidInjector can then find the
 * factory by the activity's class and inject the activity.
 */
package co.renmetor.search.di;

import co.renmetor.search.presentation.view.SearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributesSearchActivity.SearchActivitySubcomponent.class
)
public abstract class ActivityModule_ContributesSearchActivity {
  private ActivityModule_ContributesSearchActivity() {}

  /**
   * The map key is SearchActivity.class, so no other binding may use the same key, because Dagger
   * rejects duplicate map keys.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchActivity> {}
  }
}
