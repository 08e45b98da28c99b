/*
 * Holds one stored feed entry with its sender, target, timestamps and media, and converts it into
 * the smaller domain model used for item actions. The parsed feed type is computed at construction
 * and drives the editability check.
 */
package co.renmetor.core.data.store.model

import co.renmetor.core.domain.model.FeedItemForActions

data class FeedItem(
    val category: String?,
    val contactId: String?,
    val contactKey: String,
    val date: Long?,
    val dateEdited: Long?,
    val dateModified: Long?,
    val details: FeedItemDetails?,
    val duration: Long?,
    val entryPointCallId: Long?,
    val entryPointTargetKey: String?,
    val feedDate: Long,
    val feedKey: String,
    val feedTags: List<String>?,
    val feedTarget: String,
    val feedType: String?,
    val fromPhone: String?,
    val hasSummary: Boolean,
    val id: Long,
    val imageUrl: String,
    val isFlagged: Boolean,
    val sendState: String,
    val key: String,
    val messageId: Long?,
    val mmsDetails: MmsDetails?,
    val mmsUrl: String,
    val orientation: String?,
    val ownerDisplayName: String?,
    val requestTimestamp: Long?,
    val reactions: Map<String, Reaction>?,
    val recordingId: String?,
    val richMedia: List<RichMedia>,
    val senderKey: String,
    val senderShortKey: String?,
    val systemAction: String?,
    val targetKey: String,
    val text: String
) {
    /**
     * Values that sendState is expected to hold; nothing in this class checks sendState against
     * them.
     */
    companion object {
        const val SENDING = "sending"
        const val SENT = "sent"
        const val FAILED = "failed"
    }

    /**
     * Computed once when the item is built, so later reads do not parse feedType again.
     */
    val type = FeedType.fromString(feedType)

    /**
     * Editable only when userKey equals senderKey and the type is not a system message; null
     * reactions stay null rather than becoming an empty map.
     */
    fun asActionsModel(userKey: String) = FeedItemForActions(
        isEditable = senderKey == userKey && this.type != FeedType.SYSTEM_MESSAGE,
        text = text,
        feedKey = feedKey,
        reactions = reactions?.mapValues { it.value.asDomainModel() },
    )
}
