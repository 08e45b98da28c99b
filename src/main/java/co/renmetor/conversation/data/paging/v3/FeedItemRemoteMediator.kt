/*
 * Builds the network requests that the base mediator sends to page one contact's feed items for
 * one target, with one builder for each load direction. Refresh fetches the first page, starting
 * from the optional peek key. Append pages toward older items and prepend pages toward newer ones.
 * When they have a stored item to start from, they use the oldest or newest feed item already in
 * the local store. Sync times are written back per contact and target pair.
 */
package co.renmetor.conversation.data.paging.v3

import com.garbeno.core.data.TransactionRunner
import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.data.network.api.getContactFeedItems
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.core.data.store.dao.RecordingDao
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.util.TimeProvider
import com.garbeno.logging.AppLog
import com.garbeno.paging.PagingState
import kotlinx.coroutines.CoroutineScope

class FeedItemRemoteMediator(
    appLog: AppLog,
    private val contactKey: String,
    contactRepository: ContactRepository,
    externalScope: CoroutineScope,
    private val feedItemApi: FeedItemApi,
    private val feedItemDao: FeedItemDao,
    private val feedItemRepo: FeedItemRepository,
    recordingDao: RecordingDao,
    transactionRunner: TransactionRunner,
    private val targetKey: String,
    timeProvider: TimeProvider,
    private val peekFeedKey: String?,
) : BaseFeedItemRemoteMediator(
    appLog = appLog,
    contactRepository = contactRepository,
    externalScope = externalScope,
    feedItemRepository = feedItemRepo,
    recordingDao = recordingDao,
    timeProvider = timeProvider,
    transactionRunner = transactionRunner,
    initialFeedKey = peekFeedKey,
) {

    private val simpleName: String = FeedItemRemoteMediator::class.java.simpleName

    override suspend fun buildAppendRequest(state: PagingState): NetworkDataRequest {
        // Without a cursor, continue from the oldest locally stored item.
        val lastFeedKey = if (appendCursor != null) {
            null
        } else {
            feedItemDao.getOldestFeedItem(contactKey, targetKey)?.feedKey
        }
        return PaginationData(
            feedItemApi.getContactFeedItems(
                contactKey = contactKey,
                numberKey = targetKey,
                pageSize = state.config.pageSize,
                lastFeedKey = lastFeedKey,
                cursor = appendCursor,
            ),
        )
    }

    /**
     * Only refresh uses initialPageSize and passes peekFeedKey, and it sends no cursor or local
     * store key.
     */
    override suspend fun buildRefreshRequest(state: PagingState): PaginationData {
        return PaginationData(
            feedItemApi.getContactFeedItems(
                contactKey = contactKey,
                numberKey = targetKey,
                pageSize = state.config.initialPageSize,
                peekFeedKey = peekFeedKey,
            ),
        )
    }

    override suspend fun buildPrependRequest(state: PagingState): NetworkDataRequest {
        // Prepend runs only when the feed was opened at a peek key; otherwise EndOfPagination ends
        // this direction at once.
        if (peekFeedKey == null) {
            return EndOfPagination
        }
        // The newest stored item becomes includeAfterId alongside prependCursor; with no stored
        // item, includeAfterId is null.
        val lastFeedKey = feedItemDao.getNewestFeedItem(contactKey, targetKey)?.feedKey
        return PaginationData(
            feedItemApi.getContactFeedItems(
                contactKey = contactKey,
                numberKey = targetKey,
                pageSize = state.config.pageSize,
                cursor = prependCursor,
                includeAfterId = lastFeedKey,
            ),
        )
    }

    /**
     * The key is the class's simple name, so every instance shares the same demarcator key,
     * whatever its contact or target.
     */
    override fun getDemarcatorKey() = simpleName
    /**
     * Records the sync time only for this contact and target pair.
     */
    override suspend fun syncTimestamp(timestamp: Long) {
        feedItemDao.updateSyncTimestamp(contactKey, targetKey, timestamp)
    }
}
