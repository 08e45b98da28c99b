/*
 * Holds a call for a transfer and later releases it only if it was not already held. putCallOnHold
 * stores the prior state in onHoldBeforeTransfer and restoreInitialHoldState reads it, so both
 * must run on the same instance, in that order.
 */
package co.renmetor.calling.transfer.domain.usecase

import co.renmetor.calling.domain.usecase.callactions.HoldCallUseCase
import co.renmetor.core.domain.model.LocalCallState
import co.renmetor.core.domain.repository.ActiveCallRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

class HoldCallOnTransferUseCaseImpl @Inject constructor(
    private val holdCallUseCase: HoldCallUseCase,
    private val activeCallRepository: ActiveCallRepository
) : HoldCallOnTransferUseCase {

    private var onHoldBeforeTransfer = false

    override suspend fun putCallOnHold(uuid: String) {
        // Takes only the first emitted state. Example: HOLD gives true, so neither method touches
        // the call; any other state or null gives false, so put holds and restore unholds.
        onHoldBeforeTransfer = activeCallRepository
            .getLocalCallState(uuid)
            .first()
            ?.localCallState == LocalCallState.HOLD

        if (onHoldBeforeTransfer) return
        // collect() suspends until the hold flow completes.
        holdCallUseCase.execute(uuid, true).collect()
    }

    override suspend fun restoreInitialHoldState(uuid: String) {
        if (onHoldBeforeTransfer) return
        holdCallUseCase.execute(uuid, false).collect()
    }

}
