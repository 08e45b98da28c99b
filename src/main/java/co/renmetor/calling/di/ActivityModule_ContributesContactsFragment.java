/*
 * Sets up member injection for ContactsSelectionFragment. A subcomponent is declared for that
 * class, and its factory is entered in the AndroidInjector factory map under the same class key.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.contacts.presentation.view.ContactsSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesContactsFragment.ContactsSelectionFragmentSubcomponent.class)
public abstract class ActivityModule_ContributesContactsFragment {
  private ActivityModule_ContributesContactsFragment() {}

  /**
   * The key must be the exact runtime class that requests injection, because the lookup uses the
   * instance's own class; a subclass would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactsSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactsSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContactsSelectionFragmentSubcomponent extends AndroidInjector<ContactsSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactsSelectionFragment> {}
  }
}
