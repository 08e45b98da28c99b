/*
 * Network model of a meeting participant; snake_case JSON keys map to the camelCase properties.
 */
package com.garbeno.search.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MeetingParticipant(
    @SerialName("display_name") val displayName: String,
    val id: Long,
    @SerialName("is_organizer") val isOrganizer: Boolean
)
