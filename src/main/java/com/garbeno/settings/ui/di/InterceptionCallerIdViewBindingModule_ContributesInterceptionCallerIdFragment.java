/*
 * Dagger module that lets dagger.android inject InterceptionCallerIdFragment by declaring a
 * subcomponent for that fragment and binding the subcomponent's factory into the map of injector
 * factories.
 */
package com.garbeno.settings.ui.di;

import com.garbeno.settings.ui.InterceptionCallerIdFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = InterceptionCallerIdViewBindingModule_ContributesInterceptionCallerIdFragment.InterceptionCallerIdFragmentSubcomponent.class
)
public abstract class InterceptionCallerIdViewBindingModule_ContributesInterceptionCallerIdFragment {
  /**
   * Private constructor: Dagger only reads the module's annotations and never needs an instance of
   * it.
   */
  private InterceptionCallerIdViewBindingModule_ContributesInterceptionCallerIdFragment() {}

  /**
   * The ClassKey entry ties InterceptionCallerIdFragment to this factory, so an injection request
   * for that fragment class resolves to the subcomponent declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(InterceptionCallerIdFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InterceptionCallerIdFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InterceptionCallerIdFragmentSubcomponent extends
      AndroidInjector<InterceptionCallerIdFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InterceptionCallerIdFragment> {}
  }
}
