package com.garbeno.core.data.store.model

/**
 * Where a feed item opens: a reply (non-empty feedParentKey) in its thread, a top-level item whose
 * contact is its target in the channel, anything else in the one-to-one conversation.
 */
enum class FeedItemDestination {
    Channel,
    Thread,
    Conversation;

    companion object {
        fun fromFeedItem(feedItem: FeedItem): FeedItemDestination = when {
            !feedItem.feedParentKey.isNullOrEmpty() -> Thread
            feedItem.contactKey == feedItem.targetKey -> Channel
            else -> Conversation
        }
    }
}
