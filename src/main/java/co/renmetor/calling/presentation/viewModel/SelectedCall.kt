/*
 * One call's fields as the flows in this package read them, plus helpers over its participant
 * list. Both helpers treat a null participant list like an empty one. When nothing matches, the
 * type helper returns ParticipantType.NONE and the state helper returns ParticipantState.NONE.
 */
package co.renmetor.calling.presentation.viewModel

import co.renmetor.calling.domain.model.ActiveCallRecordingInfo
import com.garbeno.core.domain.model.CallerIdVerification
import com.garbeno.core.domain.model.CallingContact
import com.garbeno.core.domain.model.Direction
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.Participant
import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.domain.model.ParticipantType
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.model.TransferredFrom
import com.garbeno.core.domain.model.User

public data class SelectedCall(
    public val id: Long,
    public val uuid: String,
    public val callAiActive: Boolean,
    public val callAiCapable: Boolean,
    public val callAiPausable: Boolean,
    public val callerIdVerification: CallerIdVerification?,
    public val contact: CallingContact?,
    public val contactKey: String,
    public val dateConnected: Long?,
    public val direction: Direction,
    public val participants: List<Participant>?,
    public val localCallState: LocalCallState,
    public val recordingInfo: ActiveCallRecordingInfo,
    public val remoteCallState: RemoteCallState,
    public val target: User?,
    public val targetKey: String,
    public val transferredFrom: TransferredFrom?,
) {
    /**
     * Recomputed on every access. Only SUPERVISOR participants are kept, so other participants
     * never affect getPrimaryParticipantState.
     */
    private val supervisorParticipants: List<Participant>
        get() = participants.orEmpty().filter { it.participantType == ParticipantType.SUPERVISOR }

    /**
     * Returns the type of the first participant whose contactKey matches, so later duplicates are
     * ignored. A null list or no match gives NONE.
     */
    public fun findParticipantType(contactKey: String): ParticipantType =
        participants?.firstOrNull { it.contactKey == contactKey }?.participantType ?: ParticipantType.NONE

    /**
     * Takes the state of the first supervisor, in list order, that is not HANGUP. For example,
     * supervisors in states HANGUP, then A, then B give A. If every supervisor has hung up, or
     * there are none, the result is NONE.
     */
    public fun getPrimaryParticipantState(): ParticipantState =
        supervisorParticipants.firstOrNull { it.state != ParticipantState.HANGUP }?.state
            ?: ParticipantState.NONE

    /** The call's id as the more sheet's view model reads it (MoreSheetMainViewModel's analytics). */
    public val callId: Long
        get() = id
}
