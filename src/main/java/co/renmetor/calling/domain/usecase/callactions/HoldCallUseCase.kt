/*
 * Declares a hold or unhold request whose progress is reported as a stream of request states.
 */
package co.renmetor.calling.domain.usecase.callactions

import kotlinx.coroutines.flow.Flow

interface HoldCallUseCase {
    fun holdCall(uuid: String, shouldHold: Boolean, holdSource: HoldSource): Flow<HoldRequestStates>

    /**
     * Each state keeps its onHold flag private, and the subclasses pass it through without
     * exposing it. Only Error adds isCallDisconnected, which defaults to false.
     */
    sealed class HoldRequestStates(private val onHold: Boolean) {
        class Inflight(onHold: Boolean) : HoldRequestStates(onHold)
        class Complete(onHold: Boolean) : HoldRequestStates(onHold)
        class Timeout(onHold: Boolean) : HoldRequestStates(onHold)
        class Error(onHold: Boolean, val isCallDisconnected: Boolean = false) :
            HoldRequestStates(onHold)

        class Cancelled(onHold: Boolean) : HoldRequestStates(onHold)
    }
}
