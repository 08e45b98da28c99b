/*
 * Lets dagger.android inject DialerFragment: the map entry keyed by DialerFragment's class gives
 * the dispatching injector a factory that builds a new subcomponent and injects that fragment's
 * members from the parent graph.
 */
package co.renmetor.di;

import co.renmetor.fragment.DialerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LegacyDialerActivityFragmentModule_ContributeDialerFragment.DialerFragmentSubcomponent.class)
public abstract class LegacyDialerActivityFragmentModule_ContributeDialerFragment {
  private LegacyDialerActivityFragmentModule_ContributeDialerFragment() {}

  /**
   * Dagger supplies the body, using the nested subcomponent's Factory as the map value; the
   * wildcard type lets one map hold factories for every class key.
   */
  @Binds
  @IntoMap
  @ClassKey(DialerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DialerFragmentSubcomponent extends AndroidInjector<DialerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DialerFragment> {}
  }
}
