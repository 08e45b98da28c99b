/*
 * Implements contact-detail observation by delegating straight to the repository with no
 * transformation.
 */
package co.renmetor.calling.contacts.domain

import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.repository.ContactRepository
import kotlinx.coroutines.flow.Flow

class ContactDetailsUseCaseImpl(
    private val contactRepository: ContactRepository
) : ContactDetailsUseCase {

    /**
     * Returns the repository's flow unchanged, so null emissions and timing depend on the
     * repository.
     */
    override fun observeContactDetails(contactKey: String): Flow<ContactWithDetails?> {
        return contactRepository.getContactWithDetails(
            contactKey = contactKey
        )
    }
}
