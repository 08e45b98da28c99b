/*
 * Declares a use case that maps a stream of contact details to call eligibility.
 */
package co.renmetor.conversation.usecase

import kotlinx.coroutines.flow.Flow

import com.garbeno.core.domain.model.ContactWithDetails

interface CanContactCallUseCase {
    operator fun invoke(contact: Flow<ContactWithDetails>): Flow<Boolean>
}
