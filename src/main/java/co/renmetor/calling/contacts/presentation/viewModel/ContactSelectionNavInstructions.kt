/*
 * Lists the navigation outcomes of a contact selection: staying put, moving through the transfer
 * screens, showing a denial, or confirming an added caller, each carrying the data its destination
 * needs.
 */
package co.renmetor.calling.contacts.presentation.viewModel

import co.renmetor.calling.contacts.presentation.DenialReason
import co.renmetor.calling.transfer.presentation.TransferParameters

sealed class ContactSelectionNavInstructions {
    object StandBy : ContactSelectionNavInstructions()
    data class NavigateToTransferTypeSelectionScreen(val parameters: TransferParameters.ContactSelectionStep) :
        ContactSelectionNavInstructions()

    /**
     * Carries the parameters of the transfer-type selection step, just as the instruction above
     * carries those of the contact selection step.
     */
    data class NavigateToTransferScreen(val parameters: TransferParameters.TransferTypeSelectionStep) :
        ContactSelectionNavInstructions()

    data class ShowDenialDialog(val denialReason: DenialReason) : ContactSelectionNavInstructions()
    data class NavigateToAddCallerConfirmationScreen(
        val callUUID: String,
        val contactKey: String,
        val phoneNumber: String
    ) : ContactSelectionNavInstructions()
}
