/*
 * Makes RingerService injectable via dagger.android. The entry keyed by RingerService's class
 * supplies a factory for a subcomponent with no own modules, so its dependencies resolve from the
 * installing component.
 */
package co.renmetor.di;

import co.renmetor.notifications.calls.RingerService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceModule_ContributesRingerService.RingerServiceSubcomponent.class)
public abstract class ServiceModule_ContributesRingerService {
  private ServiceModule_ContributesRingerService() {}

  /**
   * Dagger implements this by aliasing the nested Factory into the shared map of injector
   * factories.
   */
  @Binds
  @IntoMap
  @ClassKey(RingerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RingerServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface RingerServiceSubcomponent extends AndroidInjector<RingerService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RingerService> {}
  }
}
