/*
 * Declares one operation that changes a call participant's state from fromState and streams the
 * outcome as Resource-wrapped ParticipantState values.
 */
package co.renmetor.calling.callCenter.useCase

import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.util.api.Resource
import kotlinx.coroutines.flow.Flow

interface ParticipantStateChangeUseCase {
    /**
     * Both supervisor arguments are nullable, so callers may omit them.
     */
    fun changeParticipantState(callCenterCallUUID: String, callCenterCallId: Long, supervisorCallId: Long?, supervisorCallUUID: String?, fromState: ParticipantState): Flow<Resource<ParticipantState>>
}
