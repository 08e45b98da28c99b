package com.garbeno.searchui.feeditems.model

import com.garbeno.router.conversation.ConversationRouter

/**
 * Wrapper class for feed item metadata.
 */
public data class FeedItemMetadata(
    val contactKey: String,
    val targetKey: String,
    val feedKey: String,
    val parentFeedKey: String?,
    val conversationType: ConversationRouter.ConversationType
)
