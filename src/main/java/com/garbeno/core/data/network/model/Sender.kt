package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * The sender of a feed item, as the backend sends it. Fields and JSON names follow SenderJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Sender(
    val display_name: String?,
    val id: String?,
    val user_id: Long?,
)
