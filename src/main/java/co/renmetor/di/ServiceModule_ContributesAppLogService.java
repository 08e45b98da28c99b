/*
 * Registers CsrRequestSendLogService with dagger.android: the map entry keyed by its class
 * supplies a factory for a subcomponent that injects the service's members, using bindings from
 * the component that installs this module.
 */
package co.renmetor.di;

import co.renmetor.service.CsrRequestSendLogService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceModule_ContributesAppLogService.CsrRequestSendLogServiceSubcomponent.class)
public abstract class ServiceModule_ContributesAppLogService {
  private ServiceModule_ContributesAppLogService() {}

  /**
   * The key, not the method name, decides which class this factory serves.
   */
  @Binds
  @IntoMap
  @ClassKey(CsrRequestSendLogService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CsrRequestSendLogServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface CsrRequestSendLogServiceSubcomponent extends AndroidInjector<CsrRequestSendLogService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CsrRequestSendLogService> {}
  }
}
