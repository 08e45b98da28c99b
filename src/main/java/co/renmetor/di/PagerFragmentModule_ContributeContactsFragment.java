/*
 * Lets ContactsNavigationFragment be injected through dagger.android. The map entry keyed by its
 * class yields a factory for a subcomponent that installs FactoryFragmentModule, so each injection
 * combines those bindings with the parent component's.
 */
package co.renmetor.di;

import co.renmetor.fragment.navigation.ContactsNavigationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PagerFragmentModule_ContributeContactsFragment.ContactsNavigationFragmentSubcomponent.class)
public abstract class PagerFragmentModule_ContributeContactsFragment {
  private PagerFragmentModule_ContributeContactsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContactsNavigationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactsNavigationFragmentSubcomponent.Factory builder);

  /**
   * A new instance of this subcomponent is created for every injection call, so anything it scopes
   * is not shared between fragment instances.
   */
  @Subcomponent(
      modules = {
        FactoryFragmentModule.class
      }
  )
  public interface ContactsNavigationFragmentSubcomponent extends AndroidInjector<ContactsNavigationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactsNavigationFragment> {}
  }
}
