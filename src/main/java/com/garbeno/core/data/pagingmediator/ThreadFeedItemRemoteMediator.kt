package com.garbeno.core.data.pagingmediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingState
import com.garbeno.core.data.TransactionRunner
import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.data.network.api.FeedItemApi.SortOrder
import com.garbeno.core.data.network.api.getContactFeedItems
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.core.data.store.dao.RecordingDao
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.util.TimeProvider
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import java.time.Instant

/**
 * Feed item RemoteMediator implementation with support for paginating threads.
 *
 * @param contactKey Contact key used for requesting and clearing thread items
 * @param targetKey Target key used for requesting and clearing thread items
 */
@OptIn(ExperimentalPagingApi::class)
internal class ThreadFeedItemRemoteMediator(
    appLog: AppLog,
    private val contactKey: String,
    contactRepository: ContactRepository,
    externalScope: CoroutineScope,
    private val feedItemApi: FeedItemApi,
    private val feedItemDao: FeedItemDao,
    feedItemRepo: FeedItemRepository,
    recordingDao: RecordingDao,
    transactionRunner: TransactionRunner,
    private val targetKey: String,
    timeProvider: TimeProvider,
    private val parentFeedKey: String,
    private val peekFeedKey: String?,
    private val paginationInfo: PaginationInfo,
    private val startThreadFromTop: Boolean
) : BaseFeedItemRemoteMediator(
    appLog,
    contactRepository,
    externalScope,
    feedItemRepo,
    recordingDao,
    timeProvider,
    transactionRunner,
    peekFeedKey
) {

    override val logTag: String = ThreadFeedItemRemoteMediator::class.java.simpleName

    /* Initial pagination data request.
     *
     * Fetch the initial page, sorted ascending when starting the thread from the top and
     * descending otherwise, limiting the number of items to fetch to the
     * [state.config.initialLoadSize].
     * Set the end of pagination flags based on the [hasNextCursor] value.
     * Extract the latest item timestamp from the feed_date of the first item in the result.
     */
    override suspend fun fetchRefreshPage(
        state: PagingState<Int, FeedItemWithDetails>
    ): PaginationData {
        // A top-first thread reads oldest first and grows only by append; otherwise it reads
        // newest first and grows only by prepend.
        val sortOrder = if (startThreadFromTop) SortOrder.ASCENDING else SortOrder.DESCENDING
        val data = PaginationData(
            feedItemApi.getContactFeedItems(
                contactKey = contactKey,
                targetKey = targetKey,
                limit = state.config.initialLoadSize,
                parentFeedKey = parentFeedKey,
                peekFeedKey = peekFeedKey,
                sortOrder = sortOrder
            )
        )
        // Set when starting from the top, so fetchPrependRequest then returns EndOfPagination even
        // with a peekFeedKey.
        paginationInfo.endOfPrependPaginationReached = !data.hasNextCursor() || startThreadFromTop
        // Append ends with no cursor, for a newest-first thread, or once itemSentTimestamp is set;
        // hasShowMore is its inverse.
        paginationInfo.endOfAppendPaginationReached =
                !data.hasNextCursor() || !startThreadFromTop || paginationInfo.itemSentTimestamp != null
        paginationInfo.hasShowMore = !paginationInfo.endOfAppendPaginationReached
        // The first body item is the newest when descending and the oldest when ascending;
        // feed_date is read as epoch milliseconds, and a missing or empty body gives null.
        paginationInfo.latestItemTimestamp =
                data.response.body()?.firstOrNull()?.feed_date?.let { Instant.ofEpochMilli(it.toLong()) }
        return data
    }

    /* Prepend request for pagination data.
     *
     * Fetch feed items using either the prepend cursor or, without a cursor, the feed date
     * of the newest stored thread item as a reference.
     * Limit the number of items to fetch to the [state.config.pageSize].
     * Set the end of pagination flag based on the [hasNextCursor] value.
     */
    override suspend fun fetchPrependRequest(
        state: PagingState<Int, FeedItemWithDetails>
    ): NetworkDataRequest {
        // Prepend runs for a peeked thread or a newest-first thread; a top-first thread without a
        // peek key never prepends.
        if (peekFeedKey != null || !startThreadFromTop) {
            if (paginationInfo.endOfPrependPaginationReached) return EndOfPagination
            // The cursor wins; only without one is the newest stored item's date sent as toDate,
            // which is null when nothing is stored.
            val referenceTimestamp = if (prependCursor != null) {
                null
            } else {
                feedItemDao.getLatestReply(contactKey, parentFeedKey, targetKey)?.feedDate
            }
            val data = PaginationData(
                feedItemApi.getContactFeedItems(
                    contactKey = contactKey,
                    targetKey = targetKey,
                    limit = state.config.pageSize,
                    parentFeedKey = parentFeedKey,
                    cursor = prependCursor,
                    beforeTimestamp = referenceTimestamp
                )
            )
            // A page without a cursor header closes prepend for all later calls.
            paginationInfo.endOfPrependPaginationReached = !data.hasNextCursor()
            return data
        }
        return EndOfPagination
    }

    /**
     * Append request for pagination data.
     * Fetch feed items in ascending order using either the append cursor or, without a cursor,
     * the feed date of the oldest stored thread item as a reference.
     * Limit the number of items to fetch to the [state.config.pageSize].
     * Set the end of pagination flag based on the [hasNextCursor] value.
     */
    override suspend fun fetchAppendRequest(
        state: PagingState<Int, FeedItemWithDetails>
    ): NetworkDataRequest {
        // Append runs only for top-first threads.
        if (startThreadFromTop) {
            if (paginationInfo.endOfAppendPaginationReached) return EndOfPagination
            // The reference date is only used when there is no cursor.
            val referenceTimestamp = if (appendCursor != null) {
                null
            } else {
                // Null when no item is stored for this contact, parent feed and target, so
                // fromDate is passed as null.
                feedItemDao.getFirstReply(contactKey, parentFeedKey, targetKey)?.feedDate
            }
            val data = PaginationData(
                feedItemApi.getContactFeedItems(
                    contactKey = contactKey,
                    targetKey = targetKey,
                    limit = state.config.pageSize,
                    parentFeedKey = parentFeedKey,
                    sortOrder = SortOrder.ASCENDING,
                    cursor = appendCursor,
                    afterTimestamp = referenceTimestamp
                )
            )
            // Once an item has been sent, append stops after this page even if the server returns
            // a cursor.
            paginationInfo.endOfAppendPaginationReached =
                    !data.hasNextCursor() || paginationInfo.itemSentTimestamp != null
            paginationInfo.hasShowMore = !paginationInfo.endOfAppendPaginationReached
            // Replaced on every append with this page's first, that is oldest, item date; becomes
            // null when the body is missing or empty.
            val feedDate = data.response.body()?.firstOrNull()?.feed_date
            paginationInfo.latestItemTimestamp = feedDate?.let { Instant.ofEpochMilli(it.toLong()) }
            return data
        }
        return EndOfPagination
    }

    /**
     * Delete stale thread items relative to [timestamp].
     *
     * @param timestamp the feed date used as the bound for stale items.
     */
    override suspend fun clearStaleItems(timestamp: Long) {
        // Only items of this contact, parent feed and target are affected.
        feedItemDao.deleteRepliesBefore(
            contactKey,
            parentFeedKey,
            targetKey,
            timestamp
        )
    }

    // Whether the response carries a cursor for a further page.
    private fun PaginationData.hasNextCursor(): Boolean =
        response.headers()["cursor"] != null
}
