package com.garbeno.core.domain.usecase

import com.garbeno.core.data.store.model.FeedItem

/** Updates the user's thread membership for a new thread message that a push delivered. */
interface NewThreadMessageUseCase {
    suspend fun postThreadMessage(feedItem: FeedItem, payloadType: String, userKey: String)
}
