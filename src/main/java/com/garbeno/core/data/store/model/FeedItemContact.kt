package com.garbeno.core.data.store.model

/**
 * One row of the FeedItemContact table: the sender of a feed item as the feed shows it (userId is read
 * from column id, contactType from column type).
 */
data class FeedItemContact(
    val displayName: String?,
    val userId: Long?,
    val imageUrl: String?,
    val key: String,
    val contactType: String?,
)
