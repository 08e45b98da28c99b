package com.garbeno.core.domain.usecase

import com.garbeno.core.data.store.model.FeedItem

/**
 * Updates the user's thread membership for a new thread message that a push delivered. Written
 * from its implementation and caller: no file of the tree declared it.
 */
interface NewThreadMessageUseCase {
    suspend fun postThreadMessage(feedItem: FeedItem, payloadType: String, userKey: String)
}
