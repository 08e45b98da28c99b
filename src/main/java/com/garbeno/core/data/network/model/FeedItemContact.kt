package com.garbeno.core.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represent the contact as received from the api
 */
@Serializable
data class FeedItemContact(
    @SerialName("display_name")
    val displayName: String,
    @SerialName("image_url")
    val imageUrl: String,
    val key: String,
    val type : String? =null,
    @SerialName("user_id")
    val userId : Long? = null,
)
