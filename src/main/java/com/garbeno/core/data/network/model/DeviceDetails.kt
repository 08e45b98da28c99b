package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * A device's notification settings as the user device API sends them (device_details).
 */
@JsonClass(generateAdapter = true)
data class DeviceDetails(
    val channel_messages_notification: Boolean?,
    val messages_notification: Boolean?,
    val missed_call_notification: Boolean?,
    val ring_notification: Boolean?,
    val voicemail_notification: Boolean?,
)
