/*
 * Pairs a feed item with its thread member and an optional unread count.
 */
package co.renmetor.conversation.data

import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.ThreadMember

data class ThreadsItemDetails(
    val item: FeedItem,
    val thread: ThreadMember,
    val unreadCount: Int? = null
)
