package co.renmetor.calling.transfer.presentation.viewcase

import co.renmetor.calling.transfer.domain.Transfer
import co.renmetor.calling.transfer.presentation.TransferringState

import kotlinx.coroutines.flow.Flow

/**
 * Represents an use case for executing the transfer of a call.
 */
interface TransferStateViewCase {

    /**
     * Executes the given [transfer] with the [transfer interruption][transferInterruption] and returns a flow of [TransferringState].
     *
     * @param transferInterruption A flow with [Boolean] values -- where a value of `true` indicates that user
     * has been disconnected, and `false` is used when there is no such event.
     * @param transferee The [TransferParty] of the call that is being transferred.
     * @param transferTo To [TransferParty] to whom the call is being transferred.
     * @param transfer The [Transfer] to execute.
     */
    fun executeTransfer(
        transferInterruption: Flow<Boolean>,
        transferee: TransferParty,
        transferTo: TransferParty,
        transfer: Transfer,
    ): Flow<TransferringState>
}
