package com.garbeno.core.data.pusher

import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.network.model.FeedItem
import com.garbeno.core.data.network.model.PusherPayloadMembership
import com.squareup.moshi.JsonClass

/**
 * Property names are used as the JSON keys verbatim, which is why they stay in snake_case.
 */
@JsonClass(generateAdapter = true)
data class Payload(
    val data: Data
) {
    /**
     * Every field is nullable, so a push event may carry any subset of these keys.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        val affinity: Contact?,
        val connected_endpoint: String?,
        val e2e_call_timestamps: String?,
        val user_id: Long?,
        val feed_item: FeedItem?,
        val call: Call?,
        val type: String?,
        val parent_feed_short_key: String?,
        val membership: PusherPayloadMembership?,
        val member_ids: List<Long>?,
        val text_message: FeedItem?,
        val target_key: String?,
        val channel_key: String?,
        val event: String?,
        val id: String?,
        val send_uuid: String?
    )
}
