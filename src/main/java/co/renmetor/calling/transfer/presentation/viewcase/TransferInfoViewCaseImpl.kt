/*
 * Builds a live stream of transfer details for one call. Each call update is reduced to the
 * transferee's display data, and repeats are dropped. The destination is then resolved from the
 * contact selection and a user experiment flag. Contact lookups and the user read take only their
 * first emitted value, so later changes in those sources cause no new emission unless the call's
 * display data changes too. All of this work runs on the injected dispatcher.
 */
package co.renmetor.calling.transfer.presentation.viewcase

import co.renmetor.calling.contacts.domain.ContactDetailsUseCase
import co.renmetor.calling.domain.usecase.GetCallUseCase
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.search.domain.model.ContactSelection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class TransferInfoViewCaseImpl(
    private val contactDetailsUseCase: ContactDetailsUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val getCallUseCase: GetCallUseCase,
    private val userRepository: UserRepository,
) : TransferInfoViewCase {

    override fun getTransferInfo(callUUID: String, contactSelection: ContactSelection): Flow<TransferInfo> {
        return getCallUseCase.getCallFlow(callUUID)
            .map { call ->
                val contactDetails = contactDetailsUseCase.observeContactDetails(call.contactKey).firstOrNull()

                // Prefer the stored contact details; fall back to the contact attached to the call
                val displayName: String?
                val imageUrl: String?
                if (contactDetails != null) {
                    displayName = contactDetails.contact.displayName
                    imageUrl = contactDetails.contact.imageUrl
                } else {
                    displayName = call.contact?.displayName
                    imageUrl = call.contact?.imageUrl
                }

                // The name falls back to the phone number and the image to an empty string, so the
                // transferee always gets non-null display values.
                ContactDisplayInfo(
                    contactKey = call.contactKey,
                    displayName = displayName ?: call.phoneNumber,
                    imageUrl = imageUrl ?: "",
                    phoneNumber = call.phoneNumber,
                )
            }
            .distinctUntilChanged()
            .map { contactDisplayInfo ->

                val isNewTransferCallExperimentEnabled = userRepository.observeUser().firstOrNull()?.isNewTransferCallExperimentEnabled ?: false
                // With the experiment on, a group selection wins: groupKey "g1" with contactKey
                // "c1" gives contactKey "g1", isGroup true, and groupNumber as dialNumber when it
                // is set. With it off, only the plain contact fields are used and operatorKey is
                // null.
                val contactKey: String
                val isGroup: Boolean
                val dialNumber: String?
                val operatorKey: String?
                if (isNewTransferCallExperimentEnabled) {
                    contactKey = contactSelection.groupKey ?: contactSelection.contactKey
                    isGroup = contactSelection.groupKey != null
                    dialNumber = contactSelection.groupNumber ?: contactSelection.dialNumber
                    operatorKey = contactSelection.operatorKey
                } else {
                    contactKey = contactSelection.contactKey
                    isGroup = false
                    dialNumber = contactSelection.dialNumber
                    operatorKey = null
                }

                // Looks up the destination by the resolved key, which may be a group key; with no
                // details, the name falls back to the dial number, or else to an empty string.
                val contact = contactDetailsUseCase.observeContactDetails(contactKey).firstOrNull()
                TransferInfo(
                    callUuid = callUUID,
                    transferee = Transferee(
                        contactKey = contactDisplayInfo.contactKey,
                        dialNumber = contactDisplayInfo.phoneNumber,
                        imageUrl = contactDisplayInfo.imageUrl,
                        name = contactDisplayInfo.displayName,
                    ),
                    transferTo = TransferTo(
                        contactKey = contactKey,
                        dialNumber = dialNumber,
                        imageUrl = contact?.contact?.imageUrl ?: "",
                        name = contact?.contact?.displayName ?: dialNumber ?: "",
                        isGroup = isGroup,
                        operatorKey = operatorKey,
                    ),
                )
            }
            .flowOn(dispatcher)
    }

    // region Datatypes
    /**
     * A data class to hold the display information for the contact being transferred.
     * This is a simplified representation, not the full Contact object.
     */
    private data class ContactDisplayInfo(
        val contactKey: String,
        val displayName: String,
        val imageUrl: String,
        val phoneNumber: String,
    )

    // endregion Datatypes
}
