package co.renmetor.calling.callCenter.viewcase

import com.garbeno.core.domain.model.ParticipantState

interface OperatorParticipantViewCase {
    /** The operator's view of a supervisor in [supervisorState]; null when no supervisor is on the call. */
    fun operatorViewFor(supervisorState: ParticipantState): ParticipantView?
}
