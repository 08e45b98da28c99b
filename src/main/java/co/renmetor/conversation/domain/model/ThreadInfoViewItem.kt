package co.renmetor.conversation.domain.model

/** Holds the information displayed about a thread. */
data class ThreadInfoViewItem(
    val dateAccessed: Long,
    val dateRepliedFormatted: String,
    val externalContactsFormatted: String?,
    val isParent: Boolean,
    val memberNames: String,
    val numReplies: Int,
    val numRepliesFormatted: String,
    val numUsers: Long,
    val parentFeedKey: String,
    val recentRepliesAvatars: List<ThreadRecentReplyInfo>,
    val recentRepliesExtraCount: Long?,
    val shouldShowThreadInfo: Boolean,
    val unreadCount: Long
) : ThreadInfoParentViewItem()
