/*
 * Exposes a flow of the calls that are currently on hold.
 */
package co.renmetor.calling.domain.usecase

import co.renmetor.core.domain.model.Call
import kotlinx.coroutines.flow.Flow

interface CallsOnHoldUseCase {
    fun getCallsOnHold(): Flow<List<Call>>
}
