/*
 * Maps a supervisor's own participant state to that supervisor's view. Unlike ParticipantViewCase,
 * it never returns null.
 */
package co.renmetor.calling.callCenter.viewcase

import com.garbeno.core.domain.model.ParticipantState

interface SupervisorParticipantViewCase {
    fun viewFor(supervisorState: ParticipantState): ParticipantView
}
