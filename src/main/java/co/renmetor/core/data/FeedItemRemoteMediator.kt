package co.renmetor.core.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import co.renmetor.core.data.network.api.FeedItemApi
import co.renmetor.core.data.store.dao.FeedItemDao
import co.renmetor.core.data.store.dao.RecordingDao
import co.renmetor.core.data.store.model.FeedItemWithDetails
import co.renmetor.core.domain.repository.ContactRepository
import co.renmetor.core.util.AppLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import retrofit2.HttpException

@ExperimentalPagingApi
class FeedItemRemoteMediator(
    private val appLog: AppLog,
    private val contactRepository: ContactRepository,
    private val externalScope: CoroutineScope,
    private val feedItemApi: FeedItemApi,
    private val feedItemDao: FeedItemDao,
    private val recordingDao: RecordingDao,
    private val transactionRunner: TransactionRunner,
    private val contactKey: String,
    private val targetKey: String,
) : RemoteMediator<Int, FeedItemWithDetails>() {
    /**
     * Cursors live only in this instance, one per contact and target pair.
     */
    private var appendCursor: String? = null
    private var prependCursor: String? = null

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, FeedItemWithDetails>
    ): MediatorResult {
        return try {
            val response = when (loadType) {
                LoadType.REFRESH -> {
                    // A refresh loads 60 items, two append pages of 30.
                    feedItemApi.getFeedItems(
                        direction = "-contact",
                        contact = contactKey,
                        targetKey = targetKey,
                        limit = 60,
                    )
                }

                LoadType.PREPEND -> {
                    // Prepend requests are not sent; the start of the list is always reached
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    // Without a cursor, page from the first stored feed item
                    feedItemApi.getFeedItems(
                        direction = "-contact",
                        contact = contactKey,
                        appendCursor,
                        targetKey = targetKey,
                        feedKey = when (appendCursor == null) {
                            // With a cursor, the cursor alone selects the next page. Without one,
                            // paging starts from the first stored item, or from no feed key if
                            // nothing is stored.
                            false -> null
                            true -> feedItemDao.getFeedFirstItem(contactKey, targetKey)?.feedKey
                        },
                        limit = 30,
                    )
                }
            }

            // An error status carries no feed items and no cursor; it goes to the catch below
            // instead of reading as the end of pagination.
            if (!response.isSuccessful) throw HttpException(response)

            val apiFeedItems = response.body()

            if (apiFeedItems != null) {
                // Convert network feed items to stored models
                val storedFeedItems = apiFeedItems.map { it.asStoreModel() }

                // Write feed items to db
                transactionRunner.runInTransaction {
                    // A refresh replaces the unprocessed feed items
                    if (loadType == LoadType.REFRESH) {
                        // Deleting inside the same transaction as the insert means observers never
                        // see the list emptied between the two writes.
                        feedItemDao.deleteUnprocessedFeedItems(contactKey, targetKey)
                    }

                    feedItemDao.insert(*storedFeedItems.toTypedArray())
                }

                // Fetch missing senders in the external scope
                externalScope.launch {
                    // Launched in the external scope, so this load neither waits for it nor
                    // cancels it. Its failures are not caught by this method.
                    contactRepository.fetchMissingContacts(storedFeedItems.map { it.senderKey })
                }

                // Convert recordings to stored models if recordings exist
                val recordings = apiFeedItems.mapNotNull { it.recording?.asStoreModel() }

                // Write recordings to db
                if (recordings.isNotEmpty()) {
                    // Written outside the transaction, so feed items may be visible before their
                    // recordings.
                    recordingDao.insert(*recordings.toTypedArray())
                }
            }

            // Cursor will return in response headers if there's another page
            val cursor = response.headers()["cursor"]
            // A missing header leaves the stored cursor as it was. A refresh never stores its
            // cursor and clears both.
            if (loadType == LoadType.REFRESH) {
                appendCursor = null
                prependCursor = null
            }
            if (cursor != null) {
                when (loadType) {
                    LoadType.APPEND -> appendCursor = cursor
                    LoadType.PREPEND -> prependCursor = cursor
                    else -> {}
                }
            }

            // A null body with a cursor header still reports more pages.
            MediatorResult.Success(
                endOfPaginationReached = cursor == null
            )
        } catch (e: Exception) {
            appLog.e(TAG, "mediator exception:", e)

            return MediatorResult.Error(e)
        }
    }
    companion object {
        private val TAG = FeedItemRemoteMediator::class.java.simpleName
    }
}
