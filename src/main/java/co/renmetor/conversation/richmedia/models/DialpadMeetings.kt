/*
 * Custom rich media describing a meeting card. It holds call identifiers and timing, access number
 * and pin, participants and their counts, and flags that decide which avatar, badge and buttons
 * the card shows. Durations and titles are held as ready-made strings, most other values may be
 * null, and only userJoined has a default.
 */
package co.renmetor.conversation.richmedia.models

import com.garbeno.core.data.store.model.MeetingsParticipant
import java.time.Instant

data class DialpadMeetings(
    val accessNumber: String?,
    val callDuration: String,
    val callEndDate: Instant?,
    val callId: Long?,
    val callParticipants: List<MeetingsParticipant>?,
    val controlsState: MeetingCardControlsState,
    val currentParticipantCount: Int,
    val destRoomUrl: String?,
    val displayAccessNumber: String?,
    val firstName: String?,
    val formattedMeetingDuration: String?,
    val inviteId: Long?,
    val isDmInstalled: Boolean,
    val isExternal: Boolean,
    val isMeetingAdmin: Boolean,
    val meetingEnded: Boolean,
    val participant: MeetingsParticipant?,
    val participantCounterBadge: Int,
    val pin: String?,
    val shouldShowAvatar: Boolean,
    val shouldShowParticipantCounterBadge: Boolean,
    val shouldShowRecapButton: Boolean,
    val shouldShowRequestAccessButton: Boolean,
    val title: String,
    val totalParticipantCount: Int,
    val url: String?,
    // Whether the user has already joined the meeting (the card offers rejoin instead of join).
    val userJoined: Boolean = false,
) : CustomRichMedia() {
    /**
     * An empty companion gives DialpadMeetings.Companion as a receiver for extension functions.
     */
    companion object
}
