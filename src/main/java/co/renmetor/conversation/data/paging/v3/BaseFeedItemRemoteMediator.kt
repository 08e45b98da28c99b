/*
 * Loads one page of feed items for a paging library, saves them locally and reports whether more
 * pages remain. load picks a request builder by load type, and a builder may return
 * EndOfPagination to stop without any network or storage work. Subclasses supply the three
 * builders, the timestamp sync and the peek key. A successful body is written in one transaction,
 * contact fetching is launched on the external scope and recordings are saved afterwards. The
 * "cursor" response header sets appendCursor and prependCursor, which subclasses can read but only
 * load can write.
 */
package co.renmetor.conversation.data.paging.v3

import com.garbeno.core.data.TransactionRunner
import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.core.data.store.dao.RecordingDao
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.util.TimeProvider
import com.garbeno.logging.AppLog
import com.garbeno.paging.LoadType
import com.garbeno.paging.PagingState
import com.garbeno.paging.RemoteMediator
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Remote mediator that loads feed items from the network and stores them locally.
 */
abstract class BaseFeedItemRemoteMediator(
    private val appLog: AppLog,
    private val contactRepository: ContactRepository,
    private val externalScope: CoroutineScope,
    private val feedItemRepo: FeedItemRepository,
    private val recordingDao: RecordingDao,
    private val timeProvider: TimeProvider,
    private val transactionRunner: TransactionRunner,
    private val peekFeedKey: String?,
) : RemoteMediator<String, FeedItemWithDetails>() {

    /**
     * Holds the cursor from the last APPEND response that carried one, until a refresh clears it.
     */
    protected var appendCursor: String? = null
        private set
    protected var prependCursor: String? = null
        private set

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<String, FeedItemWithDetails>,
    ): MediatorResult {
        return try {
            // The time is read before the request is built, so a refresh passes syncTimestamp a
            // time from before any network work.
            val start = timeProvider.currentTimeMillis()
            val request = when (loadType) {
                LoadType.REFRESH -> buildRefreshRequest(state)
                LoadType.APPEND -> buildAppendRequest(state)
                LoadType.PREPEND -> buildPrependRequest(state)
            }

            val response = when (request) {
                // This returns success with the end reached at once, so the cursors stay unchanged
                // and nothing is stored.
                EndOfPagination -> return MediatorResult.Success(true)
                is PaginationData -> request.response
            }
            // An error status carries no feed items and no cursor; it goes to the catch below
            // instead of reading as the end of pagination.
            if (!response.isSuccessful) throw HttpException(response)

            // A null body skips all storage but still goes on to the cursor handling below.
            response.body()?.let { feedItems ->
                val feedItemStoreModels = feedItems.map { it.asStoreModel() }
                // On a refresh, syncTimestamp runs before the items are written, inside the same
                // runInTransaction block.
                transactionRunner.runInTransaction {
                    if (loadType == LoadType.REFRESH) {
                        syncTimestamp(start)
                    }

                    feedItemRepo.updateFeedItems(*feedItemStoreModels.toTypedArray())
                }

                // This runs on externalScope, so load does not wait for the contact fetch. Its
                // exceptions are not caught by this try and cannot turn the result into an Error.
                externalScope.launch {
                    feedItemStoreModels.filterNot {
                        // Skip items whose target, contact and sender are all the same key.
                        it.targetKey == it.contactKey && it.contactKey == it.senderKey
                    }.map { it.senderKey }.toSet().let {
                        // toSet passes each sender once, so three items from sender A and one from
                        // B ask for {A, B}.
                        contactRepository.fetchMissingContacts(it)
                    }
                }

                // Recordings are written outside the transaction, only after the feed items are
                // stored.
                feedItems.mapNotNull { it.recording }.map { recording ->
                    recording.asStoreModel()
                }.toTypedArray().let {
                    // The empty check skips the update call when no item has a recording.
                    if (it.isNotEmpty()) {
                        recordingDao.update(*it)
                    }
                }
            }

            // The next page cursor is returned in the "cursor" header.
            val cursor = response.headers().get("cursor")
            // The cursor is kept only for APPEND and PREPEND; a refresh never sets one and clears
            // both. For other loads, a missing header leaves the earlier cursor in place.
            if (loadType == LoadType.REFRESH) {
                // The cursors are cleared even when the refresh response has no body.
                appendCursor = null
                prependCursor = null
            }
            if (cursor != null) {
                when (loadType) {
                    LoadType.APPEND -> {
                        appendCursor = cursor
                    }
                    LoadType.PREPEND -> {
                        prependCursor = cursor
                    }
                    else -> Unit
                }
            }

            // A refresh with a peek feed key never ends pagination.
            val endOfPagination = cursor == null && !(peekFeedKey != null && loadType == LoadType.REFRESH)
            MediatorResult.Success(endOfPagination)
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine is not reported to paging as an
            // Error.
            throw cancellation
        } catch (exception: Exception) {
            appLog.logError(getPeekFeedKey(), "mediator exception:", exception)
            // Any other failure is logged under the peek key and returned as an Error, which
            // includes an HttpException thrown for a failed status.
            MediatorResult.Error(exception)
        }
    }

    /**
     * Used only as the first argument to logError when load fails.
     */
    protected abstract fun getPeekFeedKey(): String?

    /**
     * @param start time in milliseconds at which the load started.
     */
    abstract suspend fun syncTimestamp(start: Long)

    /**
     * The return type is PaginationData, so a refresh always makes a request and never stops early
     * with EndOfPagination.
     */
    abstract suspend fun buildRefreshRequest(state: PagingState<String, FeedItemWithDetails>): PaginationData

    /**
     * May return EndOfPagination to end paging before the start of the list without a request.
     */
    abstract suspend fun buildPrependRequest(state: PagingState<String, FeedItemWithDetails>): NetworkDataRequest

    /**
     * May return EndOfPagination to end paging after the end of the list without a request.
     */
    abstract suspend fun buildAppendRequest(state: PagingState<String, FeedItemWithDetails>): NetworkDataRequest

    companion object {
        /**
         * Returns a thread mediator when a parent feed key is given, otherwise a feed mediator.
         */
        fun create(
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
            startThreadFromTop: Boolean,
        ): BaseFeedItemRemoteMediator {
            // A non-null parentFeedKey gives the thread mediator, which also gets paginationInfo
            // and startThreadFromTop. Otherwise the feed mediator is built without those three
            // values.
            return if (parentFeedKey != null) {
                ThreadFeedItemRemoteMediator(
                    appLog,
                    contactKey,
                    contactRepository,
                    externalScope,
                    feedItemApi,
                    feedItemDao,
                    feedItemRepo,
                    recordingDao,
                    transactionRunner,
                    targetKey,
                    timeProvider,
                    parentFeedKey,
                    peekFeedKey,
                    paginationInfo,
                    startThreadFromTop,
                )
            } else {
                FeedItemRemoteMediator(
                    appLog,
                    contactKey,
                    contactRepository,
                    externalScope,
                    feedItemApi,
                    feedItemDao,
                    feedItemRepo,
                    recordingDao,
                    transactionRunner,
                    targetKey,
                    timeProvider,
                    peekFeedKey,
                )
            }
        }
    }
}
