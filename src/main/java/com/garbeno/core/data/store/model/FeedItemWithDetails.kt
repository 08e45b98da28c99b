package com.garbeno.core.data.store.model

/**
 * A feed item with its sender, the phone numbers of its sender and of its target, and its
 * recording, as FeedItemDao_Impl reads them.
 */
data class FeedItemWithDetails(
    val feedItem: FeedItem,
    val contact: FeedItemContact?,
    val senderPhones: List<PhoneNumber>?,
    val targetPhones: List<PhoneNumber>?,
    val recording: Recording?,
)
