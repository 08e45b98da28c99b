/*
 * Describes a pushed message as one required data object holding sixteen nullable fields, so any
 * subset of them may arrive. Moshi reads and writes it through the adapters generated from
 * @JsonClass. The @Json names map the wire keys onto camelCase properties. The FeedItem type
 * serves both feed_item and text_message.
 */
package com.garbeno.core.data.pusher

import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.network.model.FeedItem
import com.garbeno.core.data.network.model.PusherPayloadMembership
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys are snake_case; the properties carry them in @Json names.
 */
@JsonClass(generateAdapter = true)
data class Payload(
    val data: Data
) {
    /**
     * No field has a default, so a key that is absent and a key sent as JSON null both leave the
     * property null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        val affinity: Contact?,
        @Json(name = "connected_endpoint") val connectedEndpoint: String?,
        @Json(name = "e2e_call_timestamps") val e2eCallTimestamps: String?,
        @Json(name = "user_id") val userId: Long?,
        @Json(name = "feed_item") val feedItem: FeedItem?,
        val call: Call?,
        val type: String?,
        @Json(name = "parent_feed_short_key") val parentFeedShortKey: String?,
        val membership: PusherPayloadMembership?,
        @Json(name = "member_ids") val memberIds: List<Long>?,
        @Json(name = "text_message") val textMessage: FeedItem?,
        @Json(name = "target_key") val targetKey: String?,
        @Json(name = "channel_key") val channelKey: String?,
        val event: String?,
        val id: String?,
        @Json(name = "send_uuid") val sendUuid: String?
    )
}
