/*
 * Declares one flow of contact list components for implementations to provide.
 */
package co.renmetor.calling.contacts.presentation.viewModel

import co.renmetor.calling.contacts.presentation.view.adapter.ContactListComponent
import kotlinx.coroutines.flow.Flow

interface AddCallerContactListSectionViewCase {
    val components: Flow<List<ContactListComponent>>
}
