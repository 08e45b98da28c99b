/*
 * Contract for loading recent contacts with their details as a flow, with a caller-given limit
 * passed to the loader.
 */
package co.renmetor.calling.contacts.domain

import co.renmetor.core.domain.model.ContactWithDetails

import kotlinx.coroutines.flow.Flow

interface RecentContactsUseCase {
    fun getContacts(limit: Int): Flow<List<ContactWithDetails>>
}
