/*
 * Holds the immutable state that one meeting card renders: access details, participant counts,
 * ended and recap flags, and button visibility. Because it is a data class it gets value equality
 * and copy, so any change in state means a new instance.
 */
package co.renmetor.conversation.richmedia.models

import com.garbeno.core.data.store.model.MeetingsParticipant

data class DialpadMeetingsViewItem(
    val accessNumber: String?,
    val controlsState: MeetingCardControlsState,
    val currentParticipantCount: Int,
    val displayAccessNumber: String?,
    val firstName: String,
    val formattedMeetingDuration: String?,
    val hasMeetingEnded: Boolean,
    val isAiRecapEnabled: Boolean,
    val isDmInstalled: Boolean,
    val participant: MeetingsParticipant?,
    val participantCounterBadge: Int,
    val pin: String?,
    val shouldShowAvatar: Boolean,
    val shouldShowRequestAccessButton: Boolean,
    val showParticipantCounterBadge: Boolean,
    val title: String?,
    val totalParticipantCount: Int,
    val wasRequestSent: Boolean,
)
