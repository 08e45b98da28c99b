package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * One of the user's devices as the user device API sends it.
 */
@JsonClass(generateAdapter = true)
data class UserDevice(
    val always_use_voip: Boolean?,
    val app_version: String?,
    val auto_provision: String?,
    val carrier_only: Boolean?,
    val device_details: DeviceDetails?,
    val device_id: String,
    val display_name: String?,
    val domain: String?,
    val id: String,
    val key: String,
    val password: String?,
    val phone_number: String?,
    val ring_notification: Boolean?,
    val type: String?,
    val user_id: Long,
    val username: String?,
    val voip_only: Boolean?,
)
