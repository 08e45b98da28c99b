package com.garbeno.core.data.store.model

/**
 * The old and new value of a feed item that records a change, stored in the FeedItem row's
 * newValue and oldValue columns (FeedItemDao_Impl reads both together).
 */
data class FeedItemDetails(
    val newValue: String,
    val oldValue: String,
)
