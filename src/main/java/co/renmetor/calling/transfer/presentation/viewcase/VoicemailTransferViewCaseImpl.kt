/*
 * Builds a voicemail transfer for an active call and streams its progress as TransferringState
 * values. Nothing runs until the returned flow is collected. On collection it logs the request and
 * asks whether the target number is the contact's primary one. It then builds a Transfer.Voicemail
 * and hands it, with the interruption decision for the call, to TransferStateViewCase, re-emitting
 * every state that produces.
 */
package co.renmetor.calling.transfer.presentation.viewcase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

import co.renmetor.calling.contacts.domain.IsPrimaryNumberUseCase
import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase
import co.renmetor.calling.transfer.domain.Transfer
import co.renmetor.calling.transfer.presentation.TransferringState

import com.garbeno.logging.AppLog

class VoicemailTransferViewCaseImpl(
    private val appLog: AppLog,
    private val interruptionUseCase: CallOperationInterruptionUseCase,
    private val isPrimaryNumberUseCase: IsPrimaryNumberUseCase,
    private val transferStateViewCase: TransferStateViewCase,
) : VoicemailTransferViewCase {

    companion object {
        /**
         * The tag is built from the interface's simple name, not this class's, and prefixed with
         * "ActiveCall " so these lines sit with other active-call logs.
         */
        private val TAG = "ActiveCall " + VoicemailTransferViewCase::class.java.simpleName
    }

    override fun transferToVoicemail(
        uuid: String,
        transferee: TransferParty,
        transferTo: TransferParty
    ): Flow<TransferringState> = flow {
        appLog.logDebug(TAG, "Transferring to contact ${transferTo.id} voicemail the call $uuid")

        // When the party has no phone number, or the lookup gives null, the elvis default of true
        // treats it as primary, so dialNumber becomes null.
        val isPrimaryNumber = transferTo.phoneNumber?.let {
            isPrimaryNumberUseCase(transferTo.id, it)
        } ?: true

        // The number is only sent along when it isn't the contact's primary one
        val transfer = Transfer.Voicemail(
            uuid = uuid,
            contactKey = transferTo.id,
            dialNumber = if (isPrimaryNumber) null else transferTo.phoneNumber
        )

        // shouldInterrupt is evaluated afresh on each collection, and emitAll keeps this flow open
        // until the executeTransfer flow completes.
        emitAll(
            transferStateViewCase.executeTransfer(
                interruptionUseCase.shouldInterrupt(uuid),
                transferee,
                transferTo,
                transfer
            )
        )
    }
}
