/*
 * Ties ContactSelectionFragment to an AndroidInjector, whose nested Factory produces the injector
 * used to fill that fragment's members.
 */
package co.renmetor.calling.contacts.di;

import co.renmetor.calling.contacts.presentation.view.ContactSelectionFragment;

import dagger.android.AndroidInjector;

public interface ContactsViewsBindingModule_ContributesContactSelectionFragment2$ContactSelectionFragmentSubcomponent extends AndroidInjector<ContactSelectionFragment> {

    interface Factory extends AndroidInjector.Factory<ContactSelectionFragment> {
    }
}
