/*
 * Request body naming a channel, a short key and the users to add.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddMemberRequest(
    val channel_key: String,
    val short_key: String,
    val user_keys: List<String>,
)
