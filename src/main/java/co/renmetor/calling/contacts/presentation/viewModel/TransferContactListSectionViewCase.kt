/*
 * Declares a flow of contact list components for a transfer list section.
 */
package co.renmetor.calling.contacts.presentation.viewModel

import co.renmetor.calling.contacts.presentation.view.adapter.ContactListComponent

import kotlinx.coroutines.flow.Flow

interface TransferContactListSectionViewCase {
    val components: Flow<List<ContactListComponent>>
}
