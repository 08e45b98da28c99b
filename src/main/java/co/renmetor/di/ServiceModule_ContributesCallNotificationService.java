/*
 * Lets CallNotificationService be injected through dagger.android. The module contributes one map
 * entry from the service's class to a factory that builds a new subcomponent per injection,
 * drawing every binding from the parent graph.
 */
package co.renmetor.di;

import co.renmetor.service.CallNotificationService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceModule_ContributesCallNotificationService.CallNotificationServiceSubcomponent.class)
public abstract class ServiceModule_ContributesCallNotificationService {
  private ServiceModule_ContributesCallNotificationService() {}

  @Binds
  @IntoMap
  @ClassKey(CallNotificationService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallNotificationServiceSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so each dependency of the service must be bound in a
   * parent component.
   */
  @Subcomponent
  public interface CallNotificationServiceSubcomponent extends AndroidInjector<CallNotificationService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallNotificationService> {}
  }
}
