/*
 * Models a queued call decoded from JSON by kotlinx.serialization, with a nested Contact and
 * optional assigned operator names.
 */
package com.garbeno.groupinboxtabs.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QueuedCall(
    @SerialName("id") val id: String,
    @SerialName("date_queued") val dateQueued: Long,
    @SerialName("contact") val contact: Contact,
    @SerialName("assigned_operators_names") val assignedOperatorsNames: Set<String>? = null
) {
    /**
     * displayName alone may be missing; absent phone or image keys make decoding fail.
     */
    @Serializable
    data class Contact(
        @SerialName("key") val key: String,
        @SerialName("display_name") val displayName: String? = null,
        @SerialName("display_primary_phone") val displayPrimaryPhone: String,
        @SerialName("image_url") val imageUrl: String,
    )
}
