/*
 * Contract for parking a call, using a numeric id and a uuid, to a target party, reported as
 * transferring states.
 */
package co.renmetor.calling.transfer.presentation.viewcase

import co.renmetor.calling.transfer.presentation.TransferringState
import kotlinx.coroutines.flow.Flow

interface ParkCallViewCase {
    fun transfer(
        id: Long,
        uuid: String,
        transferee: TransferParty,
        transferTo: TransferParty
    ): Flow<TransferringState>
}
