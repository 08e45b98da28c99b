/*
 * Binds GlobalSearchFragment's class to the factory of a subcomponent with no modules of its own.
 * The dispatching injector uses it to build a subcomponent per injection, resolving each
 * dependency from the installing component.
 */
package co.renmetor.di;

import co.renmetor.fragment.GlobalSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LegacyTransferActivityFragmentModule_ContributesGlobalSearchFragment.GlobalSearchFragmentSubcomponent.class)
public abstract class LegacyTransferActivityFragmentModule_ContributesGlobalSearchFragment {
  private LegacyTransferActivityFragmentModule_ContributesGlobalSearchFragment() {}

  /**
   * The same class key appears in other modules, so at most one of them may be installed in any
   * single component.
   */
  @Binds
  @IntoMap
  @ClassKey(GlobalSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GlobalSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GlobalSearchFragmentSubcomponent extends AndroidInjector<GlobalSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GlobalSearchFragment> {}
  }
}
