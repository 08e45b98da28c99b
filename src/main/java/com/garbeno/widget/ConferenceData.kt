/*
 * Serializable conference details: meetingUri is read from the key meeting_uri, and both fields
 * default to null.
 */
package com.garbeno.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConferenceData(
    @SerialName("meeting_uri")
    val meetingUri: String? = null,
    val pin: String? = null
)
