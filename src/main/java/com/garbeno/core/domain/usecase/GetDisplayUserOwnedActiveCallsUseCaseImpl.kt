/*
 * Filters every emission of the repository's active calls. A call is kept unless its local state
 * is incoming, none or terminal, or its type is marked as not a user call.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.repository.ActiveCallRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetDisplayUserOwnedActiveCallsUseCaseImpl(
    private val callRepository: ActiveCallRepository
) : GetDisplayUserOwnedActiveCallsUseCase {

    override fun invoke(): Flow<List<ActiveCall>> = callRepository.observeAllCalls().map { calls ->
        calls.filter {
            // A null callType gives null, which is not true, so such calls are kept.
            !it.localCallState.isIncoming() && !it.localCallState.isNone() && !it.localCallState.isTerminal()
                    && it.callType?.isNotUserCall() != true
        }
    }
}
