/*
 * Lets dagger.android inject DialpadFcmListenerService. The module names its subcomponent, and the
 * binding files that subcomponent's Factory into the multibound injector map under the
 * DialpadFcmListenerService class key, where the injector lookup for that service finds it.
 */
package co.renmetor.notifications.messages;

import co.renmetor.notifications.DialpadFcmListenerService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MessageNotificationModule_DialpadFcmListenerService.DialpadFcmListenerServiceSubcomponent.class
)
public abstract class MessageNotificationModule_DialpadFcmListenerService {
  private MessageNotificationModule_DialpadFcmListenerService() {}

  @Binds
  @IntoMap
  @ClassKey(DialpadFcmListenerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DialpadFcmListenerServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface DialpadFcmListenerServiceSubcomponent extends
      AndroidInjector<DialpadFcmListenerService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DialpadFcmListenerService> {}
  }
}
