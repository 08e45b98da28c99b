package co.renmetor.calling.transfer.presentation.viewcase

import co.renmetor.calling.transfer.presentation.TransferringState

import kotlinx.coroutines.flow.Flow

/**
 * Here the call is identified by its uuid string rather than by a Transfer, unlike
 * TransferStateViewCase.
 */
interface VoicemailTransferViewCase {

    /**
     * Transfers the call to voicemail using the provided [uuid]
     *
     * @param uuid the id of the call to transfer
     * @param transferee the [TransferParty] of the call that is being transferred.
     * @param transferTo To the [TransferParty] whose voicemail is to receive the call.
     *
     * @return A flow of [TransferringState].
     */
    fun transferToVoicemail(
        uuid: String,
        transferee: TransferParty,
        transferTo: TransferParty,
    ): Flow<TransferringState>
}
