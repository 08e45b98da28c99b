/*
 * Puts a factory for an ActiveCallFragment injector into the dagger.android map keyed by class, so
 * a request to inject such a fragment finds this entry and builds the nested subcomponent that
 * fills its fields.
 */
package co.renmetor.di;

import co.renmetor.fragment.ActiveCallFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UberCallFragmentModule_ContributeActiveCallFragment.ActiveCallFragmentSubcomponent.class)
public abstract class UberCallFragmentModule_ContributeActiveCallFragment {
  private UberCallFragmentModule_ContributeActiveCallFragment() {

  }

  /**
   * Binds the map value directly to the subcomponent factory without a provides method; Dagger
   * rejects a second entry under the same class key in the same map.
   */
  @Binds
  @ClassKey(ActiveCallFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActiveCallFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ActiveCallFragmentSubcomponent extends AndroidInjector<ActiveCallFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveCallFragment> {}
  }
}
