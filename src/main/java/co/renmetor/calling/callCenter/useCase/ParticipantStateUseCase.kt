/*
 * Declares reading a participant's state by uuid as a flow, and requesting a change from a given
 * state.
 */
package co.renmetor.calling.callCenter.useCase

import com.garbeno.core.domain.model.ParticipantState

import kotlinx.coroutines.flow.Flow

interface ParticipantStateUseCase {
    fun getParticipantState(uuid: String): Flow<ParticipantState>

    fun changeParticipantState(uuid: String, fromState: ParticipantState)
}
