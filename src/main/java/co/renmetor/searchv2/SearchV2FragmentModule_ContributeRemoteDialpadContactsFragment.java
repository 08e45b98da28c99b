/*
 * Gives RemoteDialpadContactsFragment its own Dagger subcomponent and adds that subcomponent's
 * factory to the class-keyed AndroidInjector map. The dispatching injector then picks the factory
 * by the fragment's runtime class and injects it.
 */
package co.renmetor.searchv2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SearchV2FragmentModule_ContributeRemoteDialpadContactsFragment.RemoteDialpadContactsFragmentSubcomponent.class
)
public abstract class SearchV2FragmentModule_ContributeRemoteDialpadContactsFragment {
  private SearchV2FragmentModule_ContributeRemoteDialpadContactsFragment() {}

  /**
   * RemoteDialpadContactsFragment.class is the map key and must stay unique. The wildcard return
   * type fits the shared map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(RemoteDialpadContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RemoteDialpadContactsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RemoteDialpadContactsFragmentSubcomponent extends AndroidInjector<RemoteDialpadContactsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemoteDialpadContactsFragment> {}
  }
}
