package com.garbeno.core.domain.usecase

import com.garbeno.core.data.store.model.FeedItem

/** Updates the user's channel membership for a new channel message that a push delivered. */
interface NewChannelMessageUseCase {
    suspend fun postChannelMessage(channelKey: String, feedItem: FeedItem, payloadType: String, userKey: String)
}
