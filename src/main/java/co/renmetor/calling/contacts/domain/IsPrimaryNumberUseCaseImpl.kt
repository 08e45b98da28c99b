/*
 * Answers the primary-number check from one snapshot of the repository's display contact.
 */
package co.renmetor.calling.contacts.domain

import com.garbeno.core.domain.repository.ContactRepository
import kotlinx.coroutines.flow.firstOrNull

class IsPrimaryNumberUseCaseImpl(private val contactRepository: ContactRepository) : IsPrimaryNumberUseCase {
    override suspend operator fun invoke(contactKey: String, dialNumber: String): Boolean {
        // Takes only the first emission, and an empty flow or a null contact yields false.
        val contact = contactRepository.observeDisplayContact(contactKey).firstOrNull() ?: return false
        // Uses an exact string match, and also returns false when there is no primary number.
        return contact.primaryPhoneNumber?.dialString == dialNumber
    }
}
