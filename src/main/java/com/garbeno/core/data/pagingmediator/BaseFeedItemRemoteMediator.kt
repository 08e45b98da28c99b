/*
 * Loads feed items for Paging from a remote API and caches them in the local store. On each load,
 * a subclass supplies the request for that load type. This class then writes the returned items
 * and recordings, and keeps the response's "cursor" header as the state for later pages.
 * Subclasses can read the prepend and append cursors but only load sets them. That lets a subclass
 * build its next request from the cursor of the last page loaded in that direction.
 */
package com.garbeno.core.data.pagingmediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.garbeno.core.data.TransactionRunner
import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.data.network.model.FeedItem
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.core.data.store.dao.RecordingDao
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.FeedItem as StoreFeedItem
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.util.TimeProvider
import com.garbeno.logging.AppLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * A RemoteMediator implementation for loading and caching FeedItem data from a remote API using Paging.
 * @param peekFeedKey The key of a peek feed item, null if there is none.
 * @param transactionRunner A wrapper class that runs actions in a database transaction.
 */
@OptIn(ExperimentalPagingApi::class)
internal abstract class BaseFeedItemRemoteMediator(
    private val appLog: AppLog,
    private val contactRepository: ContactRepository,
    private val externalScope: CoroutineScope,
    private val feedItemRepo: FeedItemRepository,
    private val recordingDao: RecordingDao,
    private val timeProvider: TimeProvider,
    private val transactionRunner: TransactionRunner,
    private val peekFeedKey: String?,
) : RemoteMediator<Int, FeedItemWithDetails>() {

    /**
     * The last loaded page's prepend and append cursors.
     */
    protected var prependCursor: String? = null
        /**
         * Only load writes this, so subclasses read a value that always comes from an earlier
         * response.
         */
        private set
    protected var appendCursor: String? = null
        private set

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, FeedItemWithDetails>
    ): MediatorResult {
        return try {

            // The time is taken before the request and is later passed to clearStaleItems on
            // REFRESH.
            val currentTime = timeProvider.currentTimeMillis()
            val feedItemPage = when (loadType) {
                // REFRESH always goes to the network, because fetchRefreshPage returns
                // PaginationData and cannot signal the end.
                LoadType.REFRESH -> {
                    fetchRefreshPage(state).response
                }

                LoadType.PREPEND -> {
                    when (val networkDataRequest = fetchPrependRequest(state)) {
                        EndOfPagination -> {
                            // Ends this direction with no network response and no store writes.
                            return MediatorResult.Success(endOfPaginationReached = true)
                        }

                        is PaginationData -> {
                            networkDataRequest.response
                        }
                    }
                }

                LoadType.APPEND -> {
                    when (val networkDataRequest = fetchAppendRequest(state)) {
                        EndOfPagination -> {
                            return MediatorResult.Success(endOfPaginationReached = true)
                        }

                        is PaginationData -> {
                            networkDataRequest.response
                        }
                    }
                }
            }
            // An error status carries no feed items and no cursor; it goes to the catch below
            // instead of reading as the end of pagination.
            if (!feedItemPage.isSuccessful) throw HttpException(feedItemPage)
            val feedItems = feedItemPage.body()
            // When the body is null, no items, recordings or contacts are written or fetched, but
            // cursor handling below still runs.
            val feedItemsToUpdate = feedItems?.map(FeedItem::asStoreModel)
            if (feedItemsToUpdate != null) {
                // On REFRESH, clearing and inserting share one transaction, so observers never see
                // the store emptied before the new items arrive.
                transactionRunner.runInTransaction {
                    if (loadType == LoadType.REFRESH) {
                        clearStaleItems(currentTime)
                    }
                    feedItemRepo.updateFeedItems(feedItemsToUpdate.toTypedArray<StoreFeedItem?>())
                }
                // The contact fetch runs in its own coroutine, so load does not wait for it, and
                // its failures are not caught by this try.
                externalScope.launch {
                    // Items whose target, contact and sender keys are all equal are skipped. The
                    // remaining senders are deduplicated; for example, senders A, A and B give {A,
                    // B}.
                    val keys = feedItemsToUpdate
                        .filterNot { it.targetKey == it.contactKey && it.contactKey == it.senderKey }
                        .map { it.senderKey }
                        .toSet()
                    contactRepository.fetchMissingContacts(keys = keys)
                }

            }
            val recordings = feedItems?.mapNotNull { it.recording?.asStoreModel() }
            if (!recordings.isNullOrEmpty()) {
                // Recordings are inserted outside the feed-item transaction.
                recordingDao.insert(*recordings.toTypedArray())
            }
            val nextCursor = feedItemPage.headers()["cursor"]
            // A REFRESH cursor is stored in neither field, and a REFRESH clears both fields. For
            // other loads, a missing header keeps the previous cursors.
            if (loadType == LoadType.REFRESH) {
                appendCursor = null
                prependCursor = null
            }
            if (nextCursor != null) {
                if (loadType == LoadType.APPEND) {
                    appendCursor = nextCursor
                } else if (loadType == LoadType.PREPEND) {
                    prependCursor = nextCursor
                }
            }

            // A missing cursor ends pagination, except on a REFRESH with a peek key. For example,
            // a REFRESH with peekFeedKey "x" and no cursor gives false, so Paging still requests
            // more pages.
            val isEndOfPagination = (nextCursor == null) &&
                    !(peekFeedKey != null && loadType == LoadType.REFRESH)

            MediatorResult.Success(isEndOfPagination)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stays cancelled instead of becoming a
            // MediatorResult.Error.
            throw e
        } catch (e: Exception) {
            // Any other failure, including the HttpException above, is logged and reported to
            // Paging as an error.
            appLog.logError(logTag, "mediator exception:", e)
            MediatorResult.Error(e)
        }
    }

    protected abstract val logTag: String

    /**
     * Returns EndOfPagination to stop prepending, or the data of the next page above.
     */
    abstract suspend fun fetchPrependRequest(state: PagingState<Int, FeedItemWithDetails>): NetworkDataRequest

    abstract suspend fun fetchAppendRequest(state: PagingState<Int, FeedItemWithDetails>): NetworkDataRequest

    /**
     * Unlike prepend and append, this must always return a page.
     */
    abstract suspend fun fetchRefreshPage(state: PagingState<Int, FeedItemWithDetails>): PaginationData

    /**
     * Called only on REFRESH, inside the same transaction that writes the new items.
     */
    abstract suspend fun clearStaleItems(timestamp: Long)

    companion object {
        fun createMediator(
            appLog: AppLog,
            contactKey: String,
            contactRepository: ContactRepository,
            externalScope: CoroutineScope,
            feedItemApi: FeedItemApi,
            feedItemDao: FeedItemDao,
            feedItemRepo: FeedItemRepository,
            recordingDao: RecordingDao,
            timeProvider: TimeProvider,
            transactionRunner: TransactionRunner,
            targetKey: String,
            parentFeedKey: String?,
            peekFeedKey: String?,
            paginationInfo: PaginationInfo,
            startThreadFromTop: Boolean
        ): BaseFeedItemRemoteMediator {
            // A null parentFeedKey selects the plain feed mediator. paginationInfo and
            // startThreadFromTop are passed only to the thread mediator.
            return if (parentFeedKey == null) {
                FeedItemRemoteMediator(
                    appLog = appLog,
                    contactKey = contactKey,
                    contactRepository = contactRepository,
                    externalScope = externalScope,
                    feedItemApi = feedItemApi,
                    feedItemDao = feedItemDao,
                    feedItemRepo = feedItemRepo,
                    recordingDao = recordingDao,
                    transactionRunner = transactionRunner,
                    targetKey = targetKey,
                    timeProvider = timeProvider,
                    peekFeedKey = peekFeedKey
                )
            } else {
                ThreadFeedItemRemoteMediator(
                    appLog = appLog,
                    contactKey = contactKey,
                    contactRepository = contactRepository,
                    externalScope = externalScope,
                    feedItemApi = feedItemApi,
                    feedItemDao = feedItemDao,
                    feedItemRepo = feedItemRepo,
                    recordingDao = recordingDao,
                    transactionRunner = transactionRunner,
                    targetKey = targetKey,
                    timeProvider = timeProvider,
                    parentFeedKey = parentFeedKey,
                    peekFeedKey = peekFeedKey,
                    paginationInfo = paginationInfo,
                    startThreadFromTop = startThreadFromTop,
                )
            }
        }
    }
}
