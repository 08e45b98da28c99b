package com.garbeno.wootric.domain

import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Implementation of [WootricCallObserver] that maps the local active call repository state
 * into a boolean indicating whether there is at least one active call.
 *
 * A call counts as active when its local state is neither NONE nor terminal.
 */
class WootricCallObserverImpl(
    activeCallRepository: ActiveCallRepository
) : WootricCallObserver {

    /**
     * Built once, but cold: each collector gets its own subscription to the repository.
     */
    private val hasActiveCalls: Flow<Boolean> =
        activeCallRepository.observeActiveCalls()
            .map { calls ->
                calls.any { call ->
                    val state = call.localCallState
                    // An empty call list yields false. NONE and terminal states don't count as
                    // active.
                    state != LocalCallState.NONE &&
                        !state.isTerminal()
                }
            }
            .distinctUntilChanged()

    override fun observeHasActiveCalls(): Flow<Boolean> = hasActiveCalls
}
