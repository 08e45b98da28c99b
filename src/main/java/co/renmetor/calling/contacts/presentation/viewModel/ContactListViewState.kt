/*
 * Models the four states of a contact list screen. Only Filled carries components; the other three
 * hold no data.
 */
package co.renmetor.calling.contacts.presentation.viewModel

import co.renmetor.calling.contacts.presentation.view.adapter.ContactListComponent

sealed class ContactListViewState {
    object Empty : ContactListViewState()
    class Filled(val components: List<ContactListComponent>) : ContactListViewState()
    object Loading : ContactListViewState()
    object Error : ContactListViewState()
}
