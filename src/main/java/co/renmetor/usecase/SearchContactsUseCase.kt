/*
 * Contract for running a contact search; true means results were saved.
 */
package co.renmetor.usecase

import com.garbeno.core.data.network.model.ContactFilter

interface SearchContactsUseCase {
    suspend fun searchContacts(query: String, filter: ContactFilter, individualsOnly: Boolean, transferableOnly: Boolean): Boolean
}
