/*
 * Maps the supervisor's state to the banner the operator sees; only listening in and barging give
 * one.
 */
package co.renmetor.calling.callCenter.viewcase

import com.garbeno.core.domain.model.ParticipantState

class OperatorParticipantViewCaseImpl : OperatorParticipantViewCase {
    override fun operatorViewFor(supervisorState: ParticipantState): ParticipantView? = when (supervisorState) {
        ParticipantState.MONITOR -> SupervisorIsListeningInView()
        ParticipantState.BARGE -> SupervisorHasBargedInView()
        // Every state is listed and there is no else, so a new ParticipantState will not compile
        // until it is handled here.
        ParticipantState.TAKEOVER, ParticipantState.CONNECTED, ParticipantState.HANGUP, ParticipantState.NONE -> null
    }
}
