package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * A channel or thread membership as a realtime event carries it (the "membership" of a Pusher or
 * Ably payload). Written from the checked-in PusherPayloadMembershipJsonAdapter (its names, types,
 * required date_accessed and id, and the default of recent_mention_keys); no file of the tree declares it.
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
)
