/*
 * Models a group member decoded from JSON by kotlinx.serialization, mapping snake_case keys onto
 * properties, where each member carries a list of nested GroupDetails entries.
 */
package com.garbeno.groupinboxtabs.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Member(
    @SerialName("key") val key: String,
    @SerialName("display_name") val displayName: String,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("presence") val presence: String,
    @SerialName("is_available") val isAvailable: Boolean,
    @SerialName("group_details") val groupDetails: List<GroupDetails>
) {
    @Serializable
    data class GroupDetails(
        @SerialName("id") val id: String,
        @SerialName("status") val status: String,
        @SerialName("type") val type: String
    )

    companion object {
        /**
         * The serial names of all properties of [Member].
         */
        val keyNames = setOf("key", "display_name", "image_url", "presence", "is_available", "group_details")
    }
}
