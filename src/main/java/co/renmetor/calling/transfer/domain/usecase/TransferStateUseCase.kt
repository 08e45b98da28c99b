/*
 * Declares the transfer operation as a flow of TransferringState updates, taking the call, the
 * party being transferred, the target and the transfer type.
 */
package co.renmetor.calling.transfer.domain.usecase

import co.renmetor.calling.transfer.presentation.TransferType
import co.renmetor.calling.transfer.presentation.TransferringState
import co.renmetor.calling.transfer.presentation.viewcase.TransferParty

import kotlinx.coroutines.flow.Flow

interface TransferStateUseCase {
    fun transfer(
        uuid: String,
        transferee: TransferParty,
        transferTarget: TransferParty,
        transferType: TransferType
    ): Flow<TransferringState>
}
