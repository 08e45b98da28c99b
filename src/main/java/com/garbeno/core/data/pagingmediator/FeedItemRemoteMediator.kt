/*
 * Supplies the network fetches that a shared base paging mediator needs to page one contact's feed
 * for one target. Refresh, append and prepend each call getContactFeedItems scoped by contactKey
 * and targetKey, and wrap the response in PaginationData. The base class decides when each fetch
 * runs and owns the appendCursor and prependCursor that the later loads read. The DAO supplies
 * boundary feed keys from rows already stored, and clearStaleItems removes this pair's rows older
 * than a given timestamp.
 */
package com.garbeno.core.data.pagingmediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingState
import com.garbeno.core.data.TransactionRunner
import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.data.network.api.getContactFeedItems
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.core.data.store.dao.RecordingDao
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.util.TimeProvider
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagingApi::class)
internal class FeedItemRemoteMediator(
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
) : BaseFeedItemRemoteMediator(appLog, contactRepository, externalScope, feedItemRepo, recordingDao, timeProvider, transactionRunner, peekFeedKey) {

    override val logTag: String = FeedItemRemoteMediator::class.java.simpleName

    /**
     * The first load asks for initialLoadSize items rather than pageSize, and forwards
     * peekFeedKey, which may be null.
     */
    override suspend fun fetchRefreshPage(state: PagingState<Int, FeedItemWithDetails>): PaginationData {
        return PaginationData(
                feedItemApi.getContactFeedItems(
                        contactKey = contactKey,
                        targetKey = targetKey,
                        limit = state.config.initialLoadSize,
                        peekFeedKey = peekFeedKey,
                ),
        )
    }

    override suspend fun fetchAppendRequest(state: PagingState<Int, FeedItemWithDetails>): NetworkDataRequest {
        // With an inherited append cursor, the request pages by cursor alone and beforeFeedKey is
        // null. Without one, the feed key of the row getFirst returns for this pair becomes
        // beforeFeedKey; that key is also null when nothing is stored.
        val itemEndFeedKey = if (appendCursor != null) {
            null
        } else {
            feedItemDao.getFirst(
                    contactKey = contactKey,
                    targetKey = targetKey,
            )?.feedKey
        }
        return PaginationData(
                feedItemApi.getContactFeedItems(
                        contactKey = contactKey,
                        targetKey = targetKey,
                        limit = state.config.pageSize,
                        cursor = appendCursor,
                        beforeFeedKey = itemEndFeedKey,
                ),
        )
    }

    /**
     * The delete is scoped by contactKey and targetKey, so cached rows for other pairs are
     * untouched.
     */
    override suspend fun clearStaleItems(timestamp: Long) {
        feedItemDao.deleteBefore(
                contactKey = contactKey,
                targetKey = targetKey,
                timestamp = timestamp,
        )
    }

    override suspend fun fetchPrependRequest(state: PagingState<Int, FeedItemWithDetails>): NetworkDataRequest {
        // Prepend only loads when a peek key was given; otherwise it returns EndOfPagination
        // without any network call.
        if (peekFeedKey == null) return EndOfPagination

        // The latest stored row's feed key becomes afterFeedKey, sent alongside the inherited
        // prepend cursor; either may be null.
        val itemStartFeedKey = feedItemDao.getLatest(
                contactKey = contactKey,
                targetKey = targetKey,
        )?.feedKey

        return PaginationData(
                feedItemApi.getContactFeedItems(
                        contactKey = contactKey,
                        targetKey = targetKey,
                        limit = state.config.pageSize,
                        cursor = prependCursor,
                        afterFeedKey = itemStartFeedKey,
                ),
        )
    }
}
