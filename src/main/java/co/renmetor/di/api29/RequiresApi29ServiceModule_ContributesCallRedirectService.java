/*
 * Registers an injector factory for CallRedirectService under its class key, letting
 * dagger.android inject that service's fields through the nested subcomponent.
 */
package co.renmetor.di.api29;

import co.renmetor.service.CallRedirectService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RequiresApi29ServiceModule_ContributesCallRedirectService.CallRedirectServiceSubcomponent.class)
public abstract class RequiresApi29ServiceModule_ContributesCallRedirectService {
  private RequiresApi29ServiceModule_ContributesCallRedirectService() {

  }

  @Binds
  @ClassKey(CallRedirectService.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallRedirectServiceSubcomponent.Factory builder);

  /**
   * One subcomponent serves one injection: its factory is handed the service instance, and the
   * subcomponent injects that instance.
   */
  @Subcomponent
  public interface CallRedirectServiceSubcomponent extends AndroidInjector<CallRedirectService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallRedirectService> {}
  }
}
