/*
 * Contract for a warm transfer that streams nullable transferring states for a call, with separate
 * cancel and release calls.
 */
package co.renmetor.calling.transfer.presentation.viewcase

import kotlinx.coroutines.flow.Flow

import co.renmetor.calling.transfer.presentation.TransferringState

interface WarmTransferViewCase {
    fun transfer(
        uuid: String,
        transferee: Transferee,
        transferTo: TransferTo,
    ): Flow<TransferringState?>

    fun cancel()
    fun release()
}
