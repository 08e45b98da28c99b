/*
 * Decodes one live call from a JSON feed with kotlinx.serialization. The outer item holds the
 * caller contact, the operator target and an optional participant list, and each nested class maps
 * one JSON object. SerialName binds snake_case keys to the Kotlin properties.
 */
package com.garbeno.groupinboxdata.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * dateConnected may be null while dateStarted may not, so a call can arrive without a connection
 * time. Participants can be null rather than empty.
 */
@Serializable
data class LiveCallFeedItem(
    @SerialName("id")
    val id: Long,
    @SerialName("key")
    val key: String,
    @SerialName("contact")
    val contact: Contact,
    @SerialName("direction")
    val direction: String,
    @SerialName("operator_target")
    val operatorTarget: OperatorTarget,
    @SerialName("date_connected")
    val dateConnected: Long?,
    @SerialName("date_started")
    val dateStarted: Long,
    @SerialName("participants")
    val participants: List<Participant>?,
) {
    @Serializable
    data class Contact(
        @SerialName("display_name")
        val displayName: String,
    )

    @Serializable
    data class OperatorTarget(
        @SerialName("key")
        val key: String,
        @SerialName("display_name")
        val displayName: String,
        @SerialName("image_url")
        val imageUrl: String?,
    )

    /**
     * legId reads the call_leg_id key, so renaming the property leaves the JSON key unchanged.
     */
    @Serializable
    data class Participant(
        @SerialName("call_leg_id")
        val legId: String,
        @SerialName("contact_key")
        val contactKey: String,
        @SerialName("display_name")
        val displayName: String,
        @SerialName("image_url")
        val imageUrl: String?,
        @SerialName("state")
        val state: String,
    )
}
