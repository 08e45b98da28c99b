/*
 * Lets dagger.android inject MessagingService. It declares a subcomponent for the service and
 * binds that subcomponent's Factory into the injector-factory map under the MessagingService class
 * key.
 */
package co.renmetor.notifications.messages;

import co.renmetor.messaging.MessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MessageNotificationModule_MessagingService.MessagingServiceSubcomponent.class
)
public abstract class MessageNotificationModule_MessagingService {
  private MessageNotificationModule_MessagingService() {}

  @Binds
  @IntoMap
  @ClassKey(MessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface MessagingServiceSubcomponent extends
      AndroidInjector<MessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessagingService> {}
  }
}
