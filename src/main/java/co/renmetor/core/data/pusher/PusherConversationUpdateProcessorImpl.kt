/*
 * Stores pushed feed items as local feed-item rows, but only when the event type is an invite
 * update, tagging each with the current user's key. The work runs on the injected application-wide
 * scope, so process returns at once and the insert happens later.
 */
package co.renmetor.core.data.pusher

import co.renmetor.core.data.network.model.FeedItem
import co.renmetor.core.data.store.dao.FeedItemDao
import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.domain.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PusherConversationUpdateProcessorImpl @Inject constructor(
    @AppCoroutineScope private val externalScope: CoroutineScope,
    private val feedItemDao: FeedItemDao,
    userRepo: UserRepository
) : PusherConversationUpdateProcessor {
    /**
     * The user stream is mapped lazily. Each process call collects only the first emitted user and
     * takes its key.
     */
    private val _userKey: Flow<String> = userRepo.get().map { it.key }

    override fun process(payload: FeedItem, type: String) {
        externalScope.launch {
            // Only invite updates are stored, tagged with the current user's key
            if (type == "update_invite") {
                val userKey = _userKey.first()
                feedItemDao.insert(payload.asStoreModel(key = userKey))
            }
        }
    }
}
