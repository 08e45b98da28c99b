/*
 * Holds one entry of a live call feed: a keyed call with its contact, the targeted operator and
 * its timing, decoded from snake_case JSON keys.
 */
package com.garbeno.groupinboxtabs.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveCallFeedItem(
    @SerialName("key") val key: String,
    @SerialName("contact") val contact: Contact,
    @SerialName("operator_target") val operatorTarget: OperatorTarget,
    @SerialName("date_connected") val dateConnected: Long?,
    @SerialName("date_started") val dateStarted: Long
) {
    @Serializable
    data class Contact(
        @SerialName("display_name") val displayName: String
    )

    @Serializable
    data class OperatorTarget(
        @SerialName("key") val key: String,
        @SerialName("display_name") val displayName: String,
        @SerialName("image_url") val imageUrl: String?
    )
}
