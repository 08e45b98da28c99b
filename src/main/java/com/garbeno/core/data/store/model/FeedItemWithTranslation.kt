package com.garbeno.core.data.store.model

/**
 * A feed item with its stored translation, if any (FeedItemDao_Impl reads the two together).
 */
data class FeedItemWithTranslation(
    val feedItem: FeedItem,
    val translation: FeedItemTranslation?,
)
