/*
 * Declares a call that streams contact list components for a given limit and template.
 */
package co.renmetor.calling.contacts.presentation.viewModel

import co.renmetor.calling.contacts.presentation.view.adapter.ContactListComponent
import kotlinx.coroutines.flow.Flow

interface ContactsListViewCase {

    fun getList(limit: Int, template: ContactListTemplate): Flow<List<ContactListComponent>>
}
