package co.renmetor.conversation.richmedia.models

import com.garbeno.core.data.store.model.CallItemCategory

/**
 * The message a direct reply answers: the banner above the composer or the item in the feed.
 */
sealed class DirectReplyModel : TypedRichMedia() {
    abstract val category: CallItemCategory?
    abstract val content: String
    abstract val displayName: String
    abstract val isMeeting: Boolean
    abstract val isVideoCall: Boolean
    abstract val mmsUrl: String?
}
