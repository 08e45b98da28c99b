/*
 * Adds CallingNotificationService to the dagger-android injector map. The key is the service
 * class, and the value is the factory of the subcomponent declared here, which injects one service
 * instance per request.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.notifications.service.CallingNotificationService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesCallingNotificationService.CallingNotificationServiceSubcomponent.class)
public abstract class ActivityModule_ContributesCallingNotificationService {
  private ActivityModule_ContributesCallingNotificationService() {}

  @Binds
  @IntoMap
  @ClassKey(CallingNotificationService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallingNotificationServiceSubcomponent.Factory builder);

  /**
   * Inherits inject from AndroidInjector, so no members need to be declared on this interface.
   */
  @Subcomponent
  public interface CallingNotificationServiceSubcomponent extends AndroidInjector<CallingNotificationService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallingNotificationService> {}
  }
}
