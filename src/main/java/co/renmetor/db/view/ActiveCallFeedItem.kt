package co.renmetor.db.view

/**
 * A row of the ActiveCallFeedItem view (a call in progress as the feed keeps it): its id and its
 * participants (written from RealtimeAiCallDaoImpl, which reads them; no file of the tree declares it).
 */
data class ActiveCallFeedItem(
    val id: String,
    val participants: List<Participant>?,
) {
    /** A participant of the call: its call leg, contact, name, picture and leg state (e.g. "connected", "hangup"). */
    data class Participant(
        val callLegId: String?,
        val contactKey: String,
        val displayName: String?,
        val imageUrl: String?,
        val state: String?,
    )
}
