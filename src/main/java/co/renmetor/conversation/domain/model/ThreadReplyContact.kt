package co.renmetor.conversation.domain.model

/**
 * A recent thread reply whose author is a known contact: shown with the contact's name and image
 * (built by buildThreadInfo in FeedItemExtensions, read by ThreadInfoView).
 */
data class ThreadReplyContact(
    val displayName: String,
    val imageUrl: String,
    val key: String,
) : ThreadRecentReplyInfo
