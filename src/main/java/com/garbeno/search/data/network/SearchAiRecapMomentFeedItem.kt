/*
 * Describes one AI recap moment search result decoded from snake_case JSON by
 * kotlinx.serialization; only feedDate, feedKey and targetKey must be present, and every other
 * field falls back to null.
 */
package com.garbeno.search.data.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class SearchAiRecapMomentFeedItem(
    @SerialName("call_id") val callId: Long? = null,
    val contact: Contact? = null,
    @SerialName("contact_key") val contactKey: String? = null,
    @SerialName("display_text") val displayText: String? = null,
    @SerialName("feed_date") val feedDate: Long,
    @SerialName("feed_key") val feedKey: String,
    val participants: List<MeetingParticipant>? = null,
    @SerialName("target_key") val targetKey: String,
) {
    /**
     * Nested contact that holds only a required display name.
     */
    @Serializable
    data class Contact(
        @SerialName("display_name") val displayName: String,
    )
}
