/*
 * Transfer permission flags plus a nullable state; the property names double as the JSON keys.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Plan(
    val can_transfer_international: Boolean,
    val external_transfer_enabled: Boolean,
    val outbound_transfer_enabled: Boolean,
    val state: String?
)
