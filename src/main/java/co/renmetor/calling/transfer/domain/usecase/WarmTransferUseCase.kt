/*
 * Declares a flow of call states for an ask-first warm transfer, plus a shared mutable
 * warmTransferCallId.
 */
package co.renmetor.calling.transfer.domain.usecase

import kotlinx.coroutines.flow.Flow

import co.renmetor.calling.data.CallState

interface WarmTransferUseCase {
    fun askFirst(
        originalCallUuid: String,
        transferToKey: String,
        transferToDialNumber: String?,
        transferToOperatorKey: String?,
    ): Flow<CallState>

    companion object {
        var warmTransferCallId: Long? = null
    }
}
