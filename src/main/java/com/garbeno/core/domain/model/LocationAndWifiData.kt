package com.garbeno.core.domain.model

/**
 * Where the device is and which Wi-Fi it is on when a call is placed, for emergency services. Any
 * field may be null: location and Wi-Fi details are each gathered only when available. Stored with
 * an active call in the columns longitude, latitude, bssid, ssid and rssi.
 */
data class LocationAndWifiData(
    val longitude: Double?,
    val latitude: Double?,
    val bssid: String?,
    val ssid: String?,
    val rssi: Int?,
)
