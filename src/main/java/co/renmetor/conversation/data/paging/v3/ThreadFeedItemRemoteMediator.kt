/*
 * Loads the feed items of one thread from the network for a paging mediator, scoped by contactKey,
 * targetKey and parentFeedKey. Refresh, prepend (older) and append (newer) requests all read and
 * update the end-of-pagination flags in the shared paginationInfo. The refresh sets those flags
 * first, and later prepend or append calls check them and return EndOfPagination early.
 * startThreadFromTop sets the direction: from the top the refresh is ascending and later paging
 * only appends; otherwise it is descending and only prepends. Each paging call uses the inherited
 * cursor when one is set, or else a feed-date bound read from the local DAO.
 */
package co.renmetor.conversation.data.paging.v3

import kotlinx.coroutines.CoroutineScope
import com.garbeno.core.data.TransactionRunner
import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.data.network.api.getContactFeedItems
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.core.data.store.dao.RecordingDao
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.util.TimeProvider
import com.garbeno.logging.AppLog
import com.garbeno.paging.PagingState
import java.time.Instant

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
    private val startThreadFromTop: Boolean,
) : BaseFeedItemRemoteMediator(
    appLog = appLog,
    contactRepository = contactRepository,
    externalScope = externalScope,
    feedItemRepo = feedItemRepo,
    recordingDao = recordingDao,
    timeProvider = timeProvider,
    transactionRunner = transactionRunner,
    peekFeedKey = peekFeedKey,
) {
    private val logTag = ThreadFeedItemRemoteMediator::class.java.simpleName
    override val tag: String
        get() = logTag

    @Suppress("ReturnCount")
    override suspend fun buildPrependRequest(state: PagingState<Long, FeedItem>): NetworkDataRequest {
        // Because && binds tighter than ||, this ends paging when there is no peek key and the
        // thread starts from the top, or when the prepend flag is already set. For example,
        // startThreadFromTop=true with a peek key still prepends until the flag is set, and the
        // refresh sets it in that case.
        if (peekFeedKey == null && startThreadFromTop ||
            paginationInfo.endOfPrependPaginationReached
        ) {
            return EndOfPagination
        }

        // Prefer the cursor when one is set; otherwise page back from the feed date of the
        // earliest stored item of the thread.
        val maxFeedDate = if (prependCursor != null) {
            null
        } else {
            // With no stored thread items this is null, and the request goes out with neither a
            // cursor nor a date bound.
            feedItemDao.getEarliestThreadItem(
                contactKey = contactKey,
                parentFeedKey = parentFeedKey,
                targetKey = targetKey,
            )?.feedDate
        }

        val result = feedItemApi.getContactFeedItems(
            contactKey = contactKey,
            targetKey = targetKey,
            limit = state.config.pageSize,
            parentFeedKey = parentFeedKey,
            cursor = prependCursor,
            maxFeedDate = maxFeedDate,
        )
        val paginationData = PaginationData(result)
        paginationInfo.apply {
            // A response without a cursor means no older page, so the next prepend stops at the
            // check above.
            endOfPrependPaginationReached = !hasCursor(paginationData)
        }
        return paginationData
    }

    override suspend fun syncTimestamp(timestamp: Long) {
        // Uses the same three keys as the queries, so only this thread's stored items are
        // affected.
        feedItemDao.syncThreadTimestamp(
            contactKey = contactKey,
            parentFeedKey = parentFeedKey,
            targetKey = targetKey,
            timestamp = timestamp,
        )
    }

    @Suppress("ReturnCount")
    override suspend fun buildAppendRequest(state: PagingState<Long, FeedItem>): NetworkDataRequest {
        // Appending only applies to threads opened from the top; descending threads never page
        // forward.
        if (!startThreadFromTop || paginationInfo.endOfAppendPaginationReached) return EndOfPagination

        // Prefer the cursor when one is set; otherwise page forward from the feed date of the
        // latest stored item of the thread.
        val minFeedDate = if (appendCursor != null) {
            null
        } else {
            // Null when the thread has nothing stored yet, which leaves the request with no cursor
            // and no minimum date.
            feedItemDao.getLatestThreadItem(
                contactKey = contactKey,
                parentFeedKey = parentFeedKey,
                targetKey = targetKey,
            )?.feedDate
        }

        val result = feedItemApi.getContactFeedItems(
            contactKey = contactKey,
            targetKey = targetKey,
            limit = state.config.pageSize,
            parentFeedKey = parentFeedKey,
            order = FeedItemApi.SortOrder.ASCENDING,
            cursor = appendCursor,
            minFeedDate = minFeedDate,
        )
        return PaginationData(result).also { paginationData ->
            paginationInfo.apply {
                // Append also stops once itemSentTimestamp is non-null, even if the response
                // carries a cursor.
                endOfAppendPaginationReached =
                    !hasCursor(paginationData) || (itemSentTimestamp != null)
                // hasShowMore is always the inverse of the append end flag.
                hasShowMore = !endOfAppendPaginationReached
                // feed_date is read as epoch milliseconds; when the response has no items this
                // becomes null.
                latestItemTimestamp =
                    paginationData.response.a()?.firstOrNull()?.feed_date?.let(Instant::ofEpochMilli)
            }
        }
    }

    /**
     * Refresh uses initialLoadSize and the peek key with no cursor or date bound, and it resets
     * both end flags from this one response.
     */
    override suspend fun buildRefreshRequest(state: PagingState<Long, FeedItem>): PaginationData {
        // On load we fetch data either "up" or "down".
        val result = feedItemApi.getContactFeedItems(
            contactKey = contactKey,
            targetKey = targetKey,
            limit = state.config.initialLoadSize,
            parentFeedKey = parentFeedKey,
            peekFeedKey = peekFeedKey,
            order = if (startThreadFromTop) {
                FeedItemApi.SortOrder.ASCENDING
            } else {
                FeedItemApi.SortOrder.DESCENDING
            },
        )
        val paginationData = PaginationData(result)
        paginationInfo.apply {
            // Loading from the top leaves nothing to prepend.
            endOfPrependPaginationReached = !hasCursor(paginationData) || startThreadFromTop
            // Trace: startThreadFromTop=false gives true, so hasShowMore is false; with
            // startThreadFromTop=true, a cursor present and itemSentTimestamp null, it gives false
            // and hasShowMore is true.
            endOfAppendPaginationReached = !hasCursor(paginationData) || !startThreadFromTop ||
                (itemSentTimestamp != null)
            hasShowMore = !endOfAppendPaginationReached
            latestItemTimestamp = paginationData.response.a()?.firstOrNull()?.feed_date
                ?.let(Instant::ofEpochMilli)
        }
        return paginationData
    }

    /**
     * A non-null value under "cursor" in the response is the only signal this class uses to decide
     * whether more pages exist.
     */
    private fun hasCursor(paginationData: PaginationData): Boolean =
        paginationData.response.e().a("cursor") != null
}
