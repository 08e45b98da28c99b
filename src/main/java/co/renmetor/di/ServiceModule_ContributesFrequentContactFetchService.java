/*
 * Registers FrequentContactFetchService for dagger.android injection. The map entry keyed by its
 * class points to a factory for a subcomponent without modules, built anew for each injection and
 * resolving fields from the parent graph.
 */
package co.renmetor.di;

import co.renmetor.service.FrequentContactFetchService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceModule_ContributesFrequentContactFetchService.FrequentContactFetchServiceSubcomponent.class)
public abstract class ServiceModule_ContributesFrequentContactFetchService {
  private ServiceModule_ContributesFrequentContactFetchService() {}

  /**
   * If no installed module binds this key, dagger.android throws at runtime when the service
   * requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(FrequentContactFetchService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FrequentContactFetchServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface FrequentContactFetchServiceSubcomponent extends AndroidInjector<FrequentContactFetchService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FrequentContactFetchService> {}
  }
}
