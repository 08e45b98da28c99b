/*
 * Threads-list row with two keys and text; viewItemId defaults to one fixed string.
 */
package co.renmetor.conversation.domain.model

data class ThreadShowRepliesViewItem(
    val parentFeedKey: String,
    val targetKey: String,
    override val viewItemId: String = "ThreadShowRepliesViewItem",
    val text: String,
) : ThreadsListViewItem()
