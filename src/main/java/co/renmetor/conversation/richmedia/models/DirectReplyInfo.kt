/*
 * Plain holder for a direct reply's fields, where only mmsUrl and text may be null.
 */
package co.renmetor.conversation.richmedia.models

data class DirectReplyInfo(
    val displayName: String,
    val feedKey: String,
    val isMeeting: Boolean,
    val isVideo: Boolean,
    val mmsUrl: String?,
    val senderKey: String,
    val text: String?
)
