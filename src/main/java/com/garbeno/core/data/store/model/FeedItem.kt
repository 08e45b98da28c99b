package com.garbeno.core.data.store.model

/** One row of the FeedItem table (66 columns; details and mmsDetails are stored as their own columns). */
data class FeedItem(
    val callerIdVerification: String?,
    val category: String?,
    val contactId: String?,
    val contactKey: String,
    val date: Long?,
    val dateEdited: Long?,
    val dateModified: Long?,
    val dateReplied: Long?,
    val deliveryMethod: String?,
    val deliveryResultCode: String?,
    val deliveryResultLink: String?,
    val details: FeedItemDetails?,
    val direction: String?,
    val displayEntryPoint: String?,
    val displayExternalEndpoint: String?,
    val duration: Long?,
    val entryPointCallId: Long?,
    val entryPointTargetKey: String?,
    val faxError: String?,
    val faxNumPages: Long?,
    val faxResultCode: Long?,
    val faxStatus: String?,
    val faxTransferredPages: Long?,
    val faxUrl: String?,
    val feedDate: Long,
    val feedKey: String,
    val feedParentKey: String?,
    val feedTags: List<String>?,
    val feedTarget: String,
    val feedType: String?,
    val fromPhone: String?,
    val hasRecap: Boolean,
    val hasSummary: Boolean,
    val id: Long,
    val imageUrl: String,
    val internalEndpoint: String?,
    val isFlagged: Boolean,
    val key: String,
    val lastDeliveryStatus: String?,
    val messageId: Long?,
    val mmsDetails: MmsDetails?,
    val mmsUrl: String,
    val numReplies: Long?,
    val numUsers: Long?,
    val operatorTarget: OperatorTarget?,
    val orientation: String?,
    val ownerDisplayName: String?,
    val ownerKey: String?,
    val requestTimestamp: Long?,
    val reactions: Map<String, Reaction>?,
    val recentContacts: List<String>?,
    val recentReplies: List<Long>?,
    val recordingId: String?,
    val richMedia: List<RichMedia>,
    val senderDisplayName: String?,
    val senderKey: String,
    val senderShortKey: String?,
    val sendState: String,
    val systemAction: String?,
    val targetKey: String,
    val text: String,
    val transferTo: String?,
    val transferredFrom: TransferContact?,
    val transferredTo: TransferContact?,
    val transferredToState: String?,
) {
    companion object {
        const val SENDING = "sending"
        const val SENT = "sent"
        const val FAILED = "failed"
    }

    /**
     * Declared in the body, so it is left out of equals, hashCode and toString, and copy()
     * recomputes it from feedType.
     */
    val type: FeedType
        get() = FeedType.fromString(feedType)

    /**
     * The sendState column as its sealed type; a failed item carries its delivery result code as
     * the reason.
     */
    val state: FeedSendState
        get() = when (sendState) {
            SENDING -> FeedSendState.Sending
            FAILED -> FeedSendState.Failed(deliveryResultCode)
            else -> FeedSendState.Sent
        }

    /**
     * An item has a thread once it has replies.
     */
    val hasThread: Boolean
        get() = (numReplies ?: 0L) > 0L

    /** An item that carries a media attachment (a picture, video, ...) at its mmsUrl. */
    val isMms: Boolean
        get() = mmsUrl.isNotEmpty()

    /** A deleted message that heads a thread: the repository keeps it, tagged "thread_delete", for its replies. */
    val isDeletedParentItem: Boolean
        get() = feedTags?.contains("thread_delete") == true

    fun copyWithModifiedFeedTags(feedTags: List<String>): FeedItem = copy(feedTags = feedTags)
}
