/*
 * Wraps a single required auth string read from a JSON object.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulkChannelAuthItemData(
    val auth: String
)
