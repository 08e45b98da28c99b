/*
 * Computes a transfer DenialReason for a contact on the call identified by uuid. It combines the
 * contact, company, transfer configuration and call flows, evaluates one rule over their latest
 * values, and returns the first result.
 */
package co.renmetor.calling.contacts.domain

import co.renmetor.calling.contacts.presentation.DenialReason
import co.renmetor.calling.data.belongsToCompany
import co.renmetor.calling.domain.usecase.GetCallUseCase
import co.renmetor.calling.transfer.domain.usecase.TransferConfigurationUseCase
import com.garbeno.core.domain.model.Direction
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class TransferEligibilityCheckerImpl(
    private val contactsRepository: ContactRepository,
    private val getCallUseCase: GetCallUseCase,
    private val transferConfigurationUseCase: TransferConfigurationUseCase,
    private val userRepository: UserRepository
) : TransferEligibilityChecker {

    override suspend fun isContactEligible(contactKey: String, uuid: String): DenialReason {
        // combine emits only after all four flows have emitted at least once, and first() then
        // cancels them. The call therefore suspends until every source has a value, and because
        // null contacts are filtered out, a missing contact keeps it waiting.
        return combine(
            contactsRepository.observeDisplayContact(contactKey).filterNotNull(),
            userRepository.observeCompany(),
            transferConfigurationUseCase.transferConfiguration,
            getCallUseCase.getCallFlow(uuid)
        ) { contact, company, transferConfiguration, call ->
            if (
                !contact.belongsToCompany(companyId = company?.id ?: -1L) &&
                call.direction == Direction.OUTBOUND &&
                !transferConfiguration.outboundTransferEnabled
            ) {
                // A denial needs all three conditions: the contact is outside the company, the
                // call is outbound, and outbound transfer is disabled. An inbound call therefore
                // always yields NONE.
                DenialReason.OUTBOUND_TRANSFER_DISABLED
            } else {
                DenialReason.NONE
            }
        }.first()
    }

    companion object
}
