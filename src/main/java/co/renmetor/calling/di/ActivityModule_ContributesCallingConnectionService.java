/*
 * Declares a subcomponent for DialpadConnectionService and registers its factory under the
 * service's class. The service's injected members are then supplied through the dispatching
 * injector keyed by class, not through a hand-written component method.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.service.DialpadConnectionService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesCallingConnectionService.DialpadConnectionServiceSubcomponent.class)
public abstract class ActivityModule_ContributesCallingConnectionService {
  private ActivityModule_ContributesCallingConnectionService() {}

  /**
   * The subcomponent's factory becomes the map value stored for this service class.
   */
  @Binds
  @IntoMap
  @ClassKey(DialpadConnectionService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialpadConnectionServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface DialpadConnectionServiceSubcomponent extends AndroidInjector<DialpadConnectionService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DialpadConnectionService> {}
  }
}
