/*
 * Decodes the channel-auth response. Both keys are required, and the token stays an undecoded
 * JsonElement of any JSON shape.
 */
package com.garbeno.ably.data.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class RealtimeChannelAuth(
    @SerialName("capabilities")
    val capabilities: List<String>,
    @SerialName("token")
    val token: JsonElement
)
