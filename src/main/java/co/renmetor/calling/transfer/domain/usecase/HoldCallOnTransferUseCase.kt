/*
 * Holds a call for a transfer, then restores its earlier hold state.
 */
package co.renmetor.calling.transfer.domain.usecase

interface HoldCallOnTransferUseCase {
    suspend fun putCallOnHold(uuid: String)
    suspend fun restoreInitialHoldState(uuid: String)
}
