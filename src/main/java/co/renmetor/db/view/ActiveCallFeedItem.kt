package co.renmetor.db.view

/**
 * A row of the ActiveCallFeedItem view (a call in progress as the feed keeps it; its columns as
 * MigrationKt's view selects them): its id and its participants, the call's category and feed type,
 * when it connected, who it is with, the group it came in on and its state.
 */
data class ActiveCallFeedItem(
    val id: String,
    val participants: List<Participant>?,
    val category: String? = null,
    val dateConnected: Long = 0L,
    val displayExternalEndpoint: String? = null,
    val displayName: String? = null,
    val entryPointTargetKey: String? = null,
    val feedType: String? = null,
    val isCoach: Boolean = false,
    val isCoachable: Boolean = false,
    val isMissed: Boolean = false,
    val isVideo: Boolean = false,
    val state: String? = null,
    val targetKey: String? = null,
    val targetShortKey: String? = null,
) {
    /** The call's id as its realtime AI data names it. */
    val callId: String
        get() = id

    /** When the call connected (the row's timer counts from it); a call not yet connected (0: none) counts from now. */
    val startTime: Long
        get() = dateConnected.takeIf { it > 0 } ?: System.currentTimeMillis()

    /** When the call began, as the stuck-purpose check measures it. */
    val createdAt: Long
        get() = dateConnected

    /** Who the call is with: the contact's name, else the number. */
    val subtitle: String
        get() = displayName ?: displayExternalEndpoint.orEmpty()

    /** The line under it: the number the call is with. */
    val timeLabel: String
        get() = displayExternalEndpoint.orEmpty()

    /** The call's state ("connected", "monitor", "barge", "queued", ...). */
    val participantState: String
        get() = state.orEmpty()

    /** Whether the call is waiting in the group's queue. */
    val isQueued: Boolean
        get() = state == "queued"

    /** A participant of the call: its call leg, contact, name, picture and leg state (e.g. "connected", "hangup"). */
    data class Participant(
        val callLegId: String?,
        val contactKey: String,
        val displayName: String?,
        val imageUrl: String?,
        val state: String?,
    )
}
