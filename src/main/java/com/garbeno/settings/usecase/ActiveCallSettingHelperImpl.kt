/*
 * Answers whether a non-terminal call exists while the user's call location is neither PSTN nor
 * callback, and marks every non-terminal call as force-hung-up. Each method acts on only the first
 * value from the repositories' observation flows.
 */
package com.garbeno.settings.usecase

import com.garbeno.core.data.isCallbackLocation
import com.garbeno.core.data.isPstnLocation
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

class ActiveCallSettingHelperImpl(
    private val activeCallRepository: ActiveCallRepository,
    private val userRepository: UserRepository,
) : ActiveCallSettingHelper {

    /**
     * Suspends until both flows have emitted once. The location test does not depend on the call,
     * so when the location qualifies any non-terminal call gives true, and an empty call list
     * gives false.
     */
    override suspend fun hasActiveVoipHereCalls(): Boolean {
        return combine(
            userRepository.observeUserCallLocation(),
            activeCallRepository.observeActiveCalls(),
        ) { location, calls ->
            calls.any { call ->
                !call.localCallState.isTerminal() && !location.isPstnLocation && !location.isCallbackLocation
            }
        }.first()
    }

    override suspend fun forceHangupActiveCalls() {
        // Handles only the current snapshot of active calls
        activeCallRepository.observeActiveCalls().onEach { calls ->
            calls.forEach {
                if (!it.localCallState.isTerminal()) {
                    activeCallRepository.updateLocalState(it.uuid, LocalCallState.FORCE_HANGUP)
                }
            }
        }.first()
    }
}
