/*
 * Registers member injection for MessagingService. The @Binds method puts the subcomponent factory
 * into the injector-factory map under MessagingService's class. dagger.android looks up that entry
 * by the instance's class and uses it to create a MessagingServiceSubcomponent that injects the
 * instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.messaging.MessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to contribute {@link dagger.android.AndroidInjector} into the {@link ClassKey} map.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeMessagingService.MessagingServiceSubcomponent.class)
public abstract class ActivityModule_ContributeMessagingService {
  /**
   * The private constructor keeps this abstract module from being instantiated; it only carries
   * annotations.
   */
  private ActivityModule_ContributeMessagingService() {}

  /**
   * Dagger supplies the factory argument from the subcomponent declared below. A second entry
   * under the same class key would conflict in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(MessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface MessagingServiceSubcomponent extends AndroidInjector<MessagingService> {
    /**
     * Dagger implements this factory; create takes the instance being injected and returns the
     * subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MessagingService> {}
  }
}
