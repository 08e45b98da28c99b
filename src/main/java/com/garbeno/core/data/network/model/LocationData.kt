/*
 * Holds optional coordinates and Wi-Fi readings for Moshi JSON conversion, every field nullable.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationData(
    val latitude: Double?,
    val longitude: Double?,
    val ssid: String?,
    val bssid: String?,
    val rssi: Int?
)
