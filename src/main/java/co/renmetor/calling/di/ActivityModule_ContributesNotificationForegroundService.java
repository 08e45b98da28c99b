/*
 * Lets NotificationForegroundService receive injected members by declaring a subcomponent for it.
 * The subcomponent's factory is bound into the AndroidInjector map keyed by the service's class.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.notifications.service.NotificationForegroundService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesNotificationForegroundService.NotificationForegroundServiceSubcomponent.class)
public abstract class ActivityModule_ContributesNotificationForegroundService {
  private ActivityModule_ContributesNotificationForegroundService() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationForegroundService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationForegroundServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationForegroundServiceSubcomponent extends AndroidInjector<NotificationForegroundService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationForegroundService> {}
  }
}
