/*
 * Contract for transferring a call by uuid while it is on hold, between two transfer parties,
 * reported as transferring states.
 */
package co.renmetor.calling.transfer.presentation.viewcase

import co.renmetor.calling.transfer.presentation.TransferringState
import kotlinx.coroutines.flow.Flow

interface HoldStateTransferViewCase {
    fun transfer(
        uuid: String,
        transferee: TransferParty,
        transferTo: TransferParty
    ): Flow<TransferringState>
}
