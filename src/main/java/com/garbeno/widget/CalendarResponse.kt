/*
 * Serializable payload of a calendar fetch, with events under "data", contact and target keys and
 * the service name; missing flags default to not preferred and connected, and a missing event list
 * defaults to empty.
 */
package com.garbeno.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CalendarResponse(
    @SerialName("data") val events: List<CalendarEvent> = emptyList(),
    @SerialName("contact_key") val contactKey: String?,
    @SerialName("target_key") val targetKey: String?,
    val service: String,
    @SerialName("is_preferred_service") val isPreferredService: Boolean = false,
    @SerialName("connected") val isConnected: Boolean = true,
    val error: String? = null,
)
