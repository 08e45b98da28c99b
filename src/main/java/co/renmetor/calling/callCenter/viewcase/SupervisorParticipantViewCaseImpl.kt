/*
 * Turns each supervisor participant state into a new supervisor-facing view. Each call builds a
 * fresh instance with its default banner and controls.
 */
package co.renmetor.calling.callCenter.viewcase

import com.garbeno.core.domain.model.ParticipantState

class SupervisorParticipantViewCaseImpl: SupervisorParticipantViewCase{
    /**
     * The when has no else branch, so it covers every ParticipantState value. Adding a value will
     * stop this from compiling until that value is mapped.
     */
    override fun viewFor(supervisorState: ParticipantState): ParticipantView = when (supervisorState) {
        ParticipantState.MONITOR -> SelfIsListeningInView()
        ParticipantState.TAKEOVER, ParticipantState.CONNECTED -> SupervisorDefaultView()
        ParticipantState.BARGE -> SelfHasBargedInView()
        ParticipantState.HANGUP, ParticipantState.NONE -> SelfIsViewingCallView()
    }
}
