package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

/**
 * The party a stored call was transferred from or to (FeedItem and ActiveCall rows keep it as
 * JSON through CollectionConverter).
 */
@JsonClass(generateAdapter = true)
data class TransferContact(
    val displayName: String,
    val imageUrl: String,
    val key: String,
)
