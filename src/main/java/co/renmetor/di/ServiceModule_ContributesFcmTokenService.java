/*
 * Adds FcmTokenService to the injector factory map under its class key, so the dispatching
 * injector can build a module-less subcomponent and inject the service's fields from the parent
 * component.
 */
package co.renmetor.di;

import co.renmetor.service.FcmTokenService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceModule_ContributesFcmTokenService.FcmTokenServiceSubcomponent.class)
public abstract class ServiceModule_ContributesFcmTokenService {
  private ServiceModule_ContributesFcmTokenService() {}

  /**
   * The nested Factory is stored as a wildcard factory so it shares one map with other keys.
   */
  @Binds
  @IntoMap
  @ClassKey(FcmTokenService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FcmTokenServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface FcmTokenServiceSubcomponent extends AndroidInjector<FcmTokenService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FcmTokenService> {}
  }
}
