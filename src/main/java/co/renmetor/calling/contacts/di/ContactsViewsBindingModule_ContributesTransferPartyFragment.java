/*
 * Tells Dagger's Android injection how to build an injector for ContactWithCallDetailsFragment: it
 * declares a subcomponent for that fragment and adds the subcomponent's factory to a map keyed by
 * the fragment class. A DispatchingAndroidInjector looks the factory up in that map when the
 * fragment asks to be injected.
 */
package co.renmetor.calling.contacts.di;

import co.renmetor.calling.components.contactOnCall.ContactWithCallDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ContactsViewsBindingModule_ContributesTransferPartyFragment.ContactWithCallDetailsFragmentSubcomponent.class
)
public abstract class ContactsViewsBindingModule_ContributesTransferPartyFragment {
  private ContactsViewsBindingModule_ContributesTransferPartyFragment() {}

  /**
   * The key is the exact fragment class, so a fragment of any other class finds no factory under
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactWithCallDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactWithCallDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContactWithCallDetailsFragmentSubcomponent extends AndroidInjector<ContactWithCallDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ContactWithCallDetailsFragment> {
    }
  }
}
