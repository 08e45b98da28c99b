package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * What a contact's last event was, as the API sends it with a group's contact events (the network
 * Contact's description_details): the event type (TextMessage, FaxMessage, Call), the direction of
 * a message, the status of a call (missed, voicemail, inbound, ...) and a call's duration in
 * seconds.
 */
@JsonClass(generateAdapter = true)
data class DescriptionDetails(
    val description_type: String? = null,
    val description_direction: String? = null,
    val status: String? = null,
    val description_duration: Long? = null,
)
