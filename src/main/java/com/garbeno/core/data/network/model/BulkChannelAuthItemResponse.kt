/*
 * Response wrapping an auth payload object and an integer status.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulkChannelAuthItemResponse(
    val data: BulkChannelAuthItemData,
    val status: Int
)
