/*
 * Contributes ProfileService to the dispatching injector's map: its class key leads to a factory
 * that creates a subcomponent and injects the service's members from the parent component's
 * bindings.
 */
package co.renmetor.di;

import co.renmetor.service.ProfileService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceModule_ContributesProfileService.ProfileServiceSubcomponent.class)
public abstract class ServiceModule_ContributesProfileService {
  /**
   * Private and never called; Dagger needs no instance of an abstract module.
   */
  private ServiceModule_ContributesProfileService() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileServiceSubcomponent extends AndroidInjector<ProfileService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileService> {}
  }
}
