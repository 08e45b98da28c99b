/*
 * Payload holding a single auth string for one channel.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulkChannelAuthItemData(
    val auth: String
)
