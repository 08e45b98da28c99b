/*
 * Serializable calendar event whose snake_case JSON keys map to Kotlin property names through
 * SerialName.
 */
package com.garbeno.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the input. Nullable properties without defaults,
 * such as date and conferenceData, are still required keys under default Json settings.
 */
@Serializable
data class CalendarEvent(
    val title: String,
    val date: Long?,
    @SerialName("end_date") val endDate: Long?,
    @SerialName("is_all_day")
    val isAllDay: Boolean = false,
    @SerialName("conference_data") val conferenceData: ConferenceData?,
    val id: String,
    @SerialName("attendee_response") val attendeeResponse: Map<String, String>,
    @SerialName("uc_plugin_used")
    val isUcPluginUsed: Boolean = true,
    val url: String? = null,
    @SerialName("self_organizer")
    val isSelfOrganizer: Boolean = false,
    val organizer: String = "",
)
