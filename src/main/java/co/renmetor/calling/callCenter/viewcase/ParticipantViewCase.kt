/*
 * Declares the contract that picks a participant view for a supervisor's state, as seen from a
 * given participant type.
 */
package co.renmetor.calling.callCenter.viewcase

import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.domain.model.ParticipantType

interface ParticipantViewCase {
    fun viewFor(
        fromPerspective: ParticipantType?,
        supervisorParticipantState: ParticipantState
    ): ParticipantView?
}
