package co.renmetor.calling.callCenter.useCase

import Oi.g_2

import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.util.api.Resource

interface ParticipantStateChangeUseCase {
    /**
     * Returns the state the participant reaches after leaving fromState; supervisorCallId may be
     * null.
     */
    fun changeParticipantState(callCenterCallUUID: String, callCenterCallId: Long, supervisorCallId: Long?, supervisorCallUUID: String, fromState: ParticipantState): g_2<Resource<ParticipantState>>
}
