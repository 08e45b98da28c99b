package co.renmetor.conversation.domain.model

/** Represents a thread reply item. */
data class ThreadReplyViewItem(
    val parentFeedKey: String,
    val targetKey: String,
    override val viewItemId: String = "ThreadReplyViewItem",
    val showDivider: Boolean
) : ThreadsListViewItem()
