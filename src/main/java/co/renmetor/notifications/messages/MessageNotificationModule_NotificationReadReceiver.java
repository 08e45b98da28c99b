/*
 * Lets dagger.android inject NotificationReadReceiver, a type from this same package. It declares
 * a subcomponent for the receiver and binds that subcomponent's Factory into the injector-factory
 * map under the NotificationReadReceiver class key.
 */
package co.renmetor.notifications.messages;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MessageNotificationModule_NotificationReadReceiver.NotificationReadReceiverSubcomponent.class
)
public abstract class MessageNotificationModule_NotificationReadReceiver {
  private MessageNotificationModule_NotificationReadReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationReadReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationReadReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationReadReceiverSubcomponent extends
      AndroidInjector<NotificationReadReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationReadReceiver> {}
  }
}
