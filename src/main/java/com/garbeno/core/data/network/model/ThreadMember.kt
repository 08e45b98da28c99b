/*
 * Network form of a thread membership, which asStoreModel maps into a smaller store model. The
 * nested feed items and the contact are dropped, and the mention keys become a count.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreadMember(
    val count: Long?,
    val date_accessed: Long,
    val date_added: Long,
    val date_modified: Long?,
    val feed: FeedItem?,
    val feed_key: String,
    val feed_target_key: String,
    val id: String,
    val latest_replies: List<FeedItem>?,
    val member: Contact?,
    val member_key: String,
    val member_names: List<SimpleThreadMember>?,
    val member_short_key: String,
    val recent_mention_keys: List<String> = emptyList(),
    val unread: Long?,
    val unread_replies: List<FeedItem>?,
) {
    /**
     * A missing count or unread becomes 0L, so the store model gets 0 instead of null. Three
     * recent_mention_keys, for example, give 3.
     */
    fun asStoreModel() =
        com.garbeno.core.data.store.model.ThreadMember(
            count ?: 0L,
            date_accessed,
            date_added,
            date_modified,
            feed_key,
            feed_target_key,
            id,
            member_key,
            member_names?.map { it.asStoreModel() },
            member_short_key,
            recent_mention_keys.size,
            unread ?: 0L,
        )
}
