/*
 * Models a JSON body with one required data object whose fields are all nullable, so absent keys
 * simply stay null. Property names equal the JSON keys, and Moshi handles both classes through
 * PayloadJsonAdapter and Payload_DataJsonAdapter.
 */
package co.renmetor.core.data.pusher

import co.renmetor.core.data.network.model.Call
import co.renmetor.core.data.network.model.Contact
import co.renmetor.core.data.network.model.FeedItem

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class Payload(val data: Data) {

    @JsonClass(generateAdapter = true) data class Data(
        val affinity: Contact?,
        val connected_endpoint: String?,
        val user_id: Long?,
        val feed_item: FeedItem?,
        val feed_key: String?,
        val state: String?,
        val call: Call?,
        val call_uuid: String?,
        val contact_name: String?,
        val type: String?,
        val text_message: FeedItem?,
        val target_key: String?,
        val channel_key: String?,
        val event: String?
    )
}
