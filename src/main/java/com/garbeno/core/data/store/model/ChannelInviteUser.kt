/*
 * Carries a display name, optional image URL and user key for Moshi.
 */
package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelInviteUser(
    val displayName : String,
    val imageUrl : String?,
    val userKey: String
)
