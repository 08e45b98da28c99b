package com.garbeno.core.data.network.model

import com.garbeno.core.data.store.model.DeviceDetails as StoreDeviceDetails
import com.garbeno.core.data.store.model.UserDevice as StoreUserDevice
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
) {
    /** This device as the store keeps it (the user's userDevice). */
    fun asStoreModel(): StoreUserDevice = StoreUserDevice(
        alwaysUseVoip = always_use_voip ?: false,
        appVersion = app_version,
        autoProvision = auto_provision,
        carrierOnly = carrier_only ?: false,
        deviceDetails = device_details?.let { details ->
            StoreDeviceDetails(
                channelMessagesNotification = details.channel_messages_notification,
                messagesNotification = details.messages_notification,
                missedCallNotification = details.missed_call_notification,
                ringNotification = details.ring_notification,
                voicemailNotification = details.voicemail_notification,
            )
        },
        deviceId = device_id,
        displayName = display_name,
        domain = domain,
        id = id,
        key = key,
        phoneNumber = phone_number,
        ringNotification = ring_notification ?: false,
        type = type,
        userId = user_id,
        username = username,
        voipOnly = voip_only ?: false,
    )
}
