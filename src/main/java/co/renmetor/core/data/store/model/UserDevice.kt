/*
 * Holds a stored user device and maps it onto the network model's UserDevice, imported under an
 * alias because both types share a name.
 */
package co.renmetor.core.data.store.model

import co.renmetor.core.data.network.model.UserDevice as NetworkUserDevice
import com.garbeno.core.data.store.model.DeviceDetails

/**
 * The four Boolean flags and the ids are required; the other text fields may be null.
 */
data class UserDevice(
    val alwaysUseVoip: Boolean,
    val appVersion: String?,
    val autoProvision: String?,
    val carrierOnly: Boolean,
    val deviceDetails: DeviceDetails?,
    val deviceId: String,
    val displayName: String?,
    val domain: String?,
    val id: String,
    val key: String,
    val phoneNumber: String?,
    val ringNotification: Boolean,
    val type: String?,
    val userId: Long,
    val username: String?,
    val voipOnly: Boolean
){
    /**
     * Copies each field by name; only deviceDetails needs its own conversion, and the safe call
     * keeps a null value null.
     */
    fun asNetworkUserDevice() = NetworkUserDevice(
        alwaysUseVoip = alwaysUseVoip,
        appVersion = appVersion,
        autoProvision = autoProvision,
        carrierOnly = carrierOnly,
        deviceDetails = deviceDetails?.asNetworkDeviceDetails(),
        deviceId = deviceId,
        displayName = displayName,
        domain = domain,
        id = id,
        key = key,
        phoneNumber = phoneNumber,
        ringNotification = ringNotification,
        type = type,
        userId = userId,
        username = username,
        voipOnly = voipOnly
    )
}
