/*
 * Network model holding two string sets, assistants and executives.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StaffDetails(
    val assistants: Set<String>,
    val executives: Set<String>
)
