/*
 * Carries a suggested channel's display name and privacy string.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelSuggestion(
    val display_name: String,
    val privacy: String
)
