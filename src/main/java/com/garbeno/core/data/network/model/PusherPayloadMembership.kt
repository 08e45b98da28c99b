package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * A channel or thread membership as a realtime event carries it (the "membership" of a Pusher or Ably
 * payload).
 */
@JsonClass(generateAdapter = true)
data class PusherPayloadMembership(
    val channel_key: String?,
    val channel_short_key: String?,
    val count: Long?,
    val date_accessed: Long,
    val date_added: Long?,
    val date_modified: Long?,
    val feed: FeedItem?,
    val feed_key: String?,
    val feed_target_key: String?,
    val id: String,
    val latest_replies: List<FeedItem>?,
    val member: Contact?,
    val member_key: String?,
    val member_names: List<SimpleThreadMember>?,
    val member_short_key: String?,
    val recent_mention_keys: List<String> = emptyList(),
    val unread: Long?,
    val unread_replies: List<FeedItem>?,
) {
    /**
     * The thread membership as the store keeps it (in the order of ThreadMember.asStoreModel), with
     * [targetKey] as the thread's target when the event names none; null when the event lacks the
     * thread's feed key, the member's keys or the date added.
     */
    fun asThreadMemberStoreModel(targetKey: String?): com.garbeno.core.data.store.model.ThreadMember? =
        com.garbeno.core.data.store.model.ThreadMember(
            count ?: 0L,
            date_accessed,
            date_added ?: return null,
            date_modified,
            feed_key ?: return null,
            feed_target_key ?: targetKey ?: return null,
            id,
            member_key ?: return null,
            member_names?.map { it.asStoreModel() },
            member_short_key ?: return null,
            recent_mention_keys.size,
            unread ?: 0L,
        )
}
