/*
 * Declares the call-center hangup contract: callers request or force a hangup and observe the
 * resulting finalize-view state.
 */
package co.renmetor.calling.callCenter.viewcase

import com.garbeno.core.domain.model.ParticipantState

import kotlinx.coroutines.flow.Flow

interface HangupCallCenterCallViewCase {

    val finalizeCallViewStates: Flow<FinalizeCallCenterView>

    fun requestHangup(uuid: String, participantState: ParticipantState)

    fun hangup(uuid: String)

    fun disconnectSelfFromCall()

    fun resetHangupState()
}
