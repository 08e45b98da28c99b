/*
 * Applies conversation updates that arrive as pushed events. Each call to process returns at once
 * and does its work in a coroutine launched in the injected scope. For an "update_invite" event,
 * that coroutine converts the payload and writes it through the DAO. Every other event type is
 * ignored.
 */
package com.garbeno.core.data.pusher

import com.garbeno.core.data.network.model.FeedItem
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class PusherConversationUpdateProcessorImpl(
    private val externalScope: CoroutineScope,
    private val feedItemDao: FeedItemDao,
    userRepo: UserRepository,
) : PusherConversationUpdateProcessor {

    private val userKeyFlow = userRepo.observeUser().map { it.key }

    override fun process(payload: FeedItem, type: String) {
        externalScope.launch {
            when (type) {
                "update_invite" -> {
                    // first() suspends until the user flow emits, then takes that user's key,
                    // which the conversion receives as myKey.
                    val userKey = userKeyFlow.first()
                    val feedItem = payload.asStoreModel(myKey = userKey)
                    feedItemDao.update(feedItem)
                }
            }
        }
    }
}
