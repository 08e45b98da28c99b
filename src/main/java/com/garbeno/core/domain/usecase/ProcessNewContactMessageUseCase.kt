package com.garbeno.core.domain.usecase

import com.garbeno.core.data.store.model.FeedItem

/** Brings a contact's conversation up to date with a message that arrived in it. */
interface ProcessNewContactMessageUseCase {
    suspend fun processNewContactMessage(contactMessage: FeedItem, isPartialMessage: Boolean, currentUserKey: String)
}
