/*
 * Picks the view that goes with a supervisor's participant state, based on who is looking. An
 * operator perspective goes to the operator view case. A supervisor perspective goes to the
 * supervisor view case. Both delegates are injected through the constructor.
 */
package co.renmetor.calling.callCenter.viewcase

import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.domain.model.ParticipantType

class ParticipantViewCaseImpl(
    private val operatorParticipantViewCase: OperatorParticipantViewCase,
    private val supervisorParticipantViewCase: SupervisorParticipantViewCase
): ParticipantViewCase {
    override fun viewFor(
        fromPerspective: ParticipantType?,
        supervisorParticipantState: ParticipantState
    ): ParticipantView? {
        // The else branch covers a null perspective and any type other than OPERATOR or
        // SUPERVISOR, and it returns null. Callers must therefore handle getting no view at all.
        return when (fromPerspective) {
            ParticipantType.OPERATOR ->
                operatorParticipantViewCase.operatorViewFor(
                    supervisorParticipantState
                )

            ParticipantType.SUPERVISOR ->
                supervisorParticipantViewCase.viewFor (
                    supervisorParticipantState
                )

            else -> null
        }
    }
}
