/*
 * Gives CachedDialpadContactsFragment its own Dagger subcomponent and adds that subcomponent's
 * factory to the class-keyed AndroidInjector map. When the fragment requests injection, the
 * dispatching injector uses its class to pick this factory.
 */
package co.renmetor.searchv2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SearchV2FragmentModule_ContributeCachedDialpadContactsFragment.CachedDialpadContactsFragmentSubcomponent.class
)
public abstract class SearchV2FragmentModule_ContributeCachedDialpadContactsFragment {
  private SearchV2FragmentModule_ContributeCachedDialpadContactsFragment() {}

  /**
   * This binding is keyed by CachedDialpadContactsFragment.class, and a second binding with that
   * key would be rejected as a duplicate map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CachedDialpadContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CachedDialpadContactsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CachedDialpadContactsFragmentSubcomponent extends AndroidInjector<CachedDialpadContactsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CachedDialpadContactsFragment> {}
  }
}
