/*
 * Contract for a cold transfer of a call, by uuid, to a target, reported as a stream of
 * transferring states.
 */
package co.renmetor.calling.transfer.presentation.viewcase

import co.renmetor.calling.transfer.presentation.TransferringState
import kotlinx.coroutines.flow.Flow

interface ColdTransferViewCase {
    fun transfer(
        uuid: String,
        transferee: Transferee,
        transferTo: TransferTo
    ): Flow<TransferringState>
}
