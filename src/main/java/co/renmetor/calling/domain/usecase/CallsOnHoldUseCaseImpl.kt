/*
 * Filters the repository's local calls flow down to those whose local state is HOLD, re-emitting
 * on each upstream emission.
 */
package co.renmetor.calling.domain.usecase

import co.renmetor.core.domain.model.Call
import co.renmetor.core.domain.model.LocalCallState
import co.renmetor.core.domain.repository.ActiveCallRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CallsOnHoldUseCaseImpl @Inject constructor(
    private val activeCallRepository: ActiveCallRepository
): CallsOnHoldUseCase {
    override fun getCallsOnHold(): Flow<List<Call>> {
        return activeCallRepository
            .localCalls
            .map { localCalls ->
                localCalls.filter { call -> call.localCallState == LocalCallState.HOLD }
            }
    }
}
