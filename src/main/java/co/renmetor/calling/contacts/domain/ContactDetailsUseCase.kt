/*
 * Contract for watching a contact's details by key, where emissions may be null.
 */
package co.renmetor.calling.contacts.domain

import com.garbeno.core.domain.model.ContactWithDetails
import kotlinx.coroutines.flow.Flow

interface ContactDetailsUseCase {
    fun observeContactDetails(contactKey: String): Flow<ContactWithDetails?>
}
