/*
 * Gives DeviceContactsFragment its own Dagger subcomponent and registers its factory in the
 * class-keyed AndroidInjector map. The dispatching injector uses that map to inject the fragment
 * when asked.
 */
package co.renmetor.searchv2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SearchV2FragmentModule_ContributeDeviceContactsFragment.DeviceContactsFragmentSubcomponent.class
)
public abstract class SearchV2FragmentModule_ContributeDeviceContactsFragment {
  private SearchV2FragmentModule_ContributeDeviceContactsFragment() {}

  /**
   * The factory is filed under DeviceContactsFragment.class, so this key must not appear in any
   * other binding for the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceContactsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DeviceContactsFragmentSubcomponent extends AndroidInjector<DeviceContactsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceContactsFragment> {}
  }
}
