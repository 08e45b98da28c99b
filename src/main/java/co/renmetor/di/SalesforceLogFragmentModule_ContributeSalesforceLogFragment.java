/*
 * Enables dagger.android injection for SalesforceLogFragment. One map entry from its class to the
 * nested subcomponent's factory lets the dispatching injector create a module-less subcomponent
 * and fill the fragment's fields from the parent component.
 */
package co.renmetor.di;

import co.renmetor.fragment.SalesforceLogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SalesforceLogFragmentModule_ContributeSalesforceLogFragment.SalesforceLogFragmentSubcomponent.class)
public abstract class SalesforceLogFragmentModule_ContributeSalesforceLogFragment {
  private SalesforceLogFragmentModule_ContributeSalesforceLogFragment() {}

  /**
   * Dagger provides the implementation, storing the Factory parameter as the value under
   * SalesforceLogFragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(SalesforceLogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SalesforceLogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SalesforceLogFragmentSubcomponent extends AndroidInjector<SalesforceLogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SalesforceLogFragment> {}
  }
}
