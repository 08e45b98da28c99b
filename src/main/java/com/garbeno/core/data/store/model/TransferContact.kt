package com.garbeno.core.data.store.model

/**
 * The party a stored call was transferred from or to (FeedItem and ActiveCall rows keep it as
 * JSON through CollectionConverter).
 */
data class TransferContact(
    val displayName: String,
    val imageUrl: String,
    val key: String,
)
