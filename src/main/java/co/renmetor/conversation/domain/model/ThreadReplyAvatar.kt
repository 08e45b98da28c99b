package co.renmetor.conversation.domain.model

/**
 * A recent thread reply shown only by the avatar URL built from the author's id (the author is not
 * a known contact; built by buildThreadInfo in FeedItemExtensions, read by ThreadInfoView).
 */
data class ThreadReplyAvatar(
    val imageUrl: String,
) : ThreadRecentReplyInfo
