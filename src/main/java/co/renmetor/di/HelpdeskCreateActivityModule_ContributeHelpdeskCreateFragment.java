/*
 * Registers an injector for HelpdeskCreateFragment. Its subcomponent factory is multibound into
 * the injector map under HelpdeskCreateFragment.class, and dagger.android picks it by that key
 * when such a fragment is injected.
 */
package co.renmetor.di;

import co.renmetor.fragment.HelpdeskCreateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HelpdeskCreateActivityModule_ContributeHelpdeskCreateFragment.HelpdeskCreateFragmentSubcomponent.class
)
public abstract class HelpdeskCreateActivityModule_ContributeHelpdeskCreateFragment {
  private HelpdeskCreateActivityModule_ContributeHelpdeskCreateFragment() {}

  /**
   * A subclass of HelpdeskCreateFragment would not match this key, because the lookup compares the
   * exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(HelpdeskCreateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HelpdeskCreateFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HelpdeskCreateFragmentSubcomponent extends AndroidInjector<HelpdeskCreateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpdeskCreateFragment> {}
  }
}
