/*
 * Registers, under the CallerIdProvider class key, the injector factory of a subcomponent that
 * installs CallerIdRepositoryProviderModule. Dagger's Android dispatching injector can then inject
 * a CallerIdProvider with that module's bindings in reach.
 */
package co.renmetor.callerid.di;

import co.renmetor.callerid.CallerIdProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds the android injector factory for
 * {@link CallerIdProvider}
 */
@dagger.Module(subcomponents = CallerIdProviderModule_ContributeCallerIdProvider.CallerIdProviderSubcomponent.class)
public abstract class CallerIdProviderModule_ContributeCallerIdProvider {
  private CallerIdProviderModule_ContributeCallerIdProvider() {}

  /**
   * Puts the subcomponent's Factory into the class-keyed multibound map. A second entry with the
   * same key in one component is a duplicate-key error.
   */
  @Binds
  @ClassKey(CallerIdProvider.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallerIdProviderSubcomponent.Factory builder);

  /**
   * CallerIdRepositoryProviderModule is installed only here, so its bindings reach
   * CallerIdProvider injection and not the parent component.
   */
  @Subcomponent(
      modules = {
          CallerIdRepositoryProviderModule.class
      }
  )
  public interface CallerIdProviderSubcomponent extends AndroidInjector<CallerIdProvider> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallerIdProvider> {}
  }
}
