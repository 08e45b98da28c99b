/*
 * Holds one member with a display name, an image URL and a key, all required and non-null.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Member(
    val display_name: String,
    val image_url: String,
    val key: String,
)
