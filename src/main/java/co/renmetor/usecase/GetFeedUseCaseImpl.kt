/*
 * Fetches one page of feed items from the API for a feed type and target, throttled per type and
 * target, and stores non-empty results in the local database. fetchFeed first reads a load
 * timestamp from Preferences to decide whether to skip, then requests items using a filter mapped
 * from the type. A non-empty reply records a new timestamp and is written through updateFeedItems
 * on the IO dispatcher, while an empty UNREAD reply clears the target's unread state instead. Any
 * exception other than cancellation is logged and returned as a Failure.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.network.client.FeedItemApi
import co.renmetor.network.client.fetchFeedItems
import co.renmetor.util.FeedItemType
import co.renmetor.util.updateFeedItems
import com.garbeno.core.data.network.model.FeedItemFilter
import com.garbeno.core.util.Preferences
import com.garbeno.logging.AppLog
import java.time.Clock
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetFeedUseCaseImpl(
    private val feedItemApi: FeedItemApi,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val clock: Clock,
    private val appLog: AppLog,
) : GetFeedUseCase {

    override suspend fun fetchFeed(
        type: GetFeedUseCase.Type,
        targetKey: String,
        loadMore: Boolean,
        forceRequest: Boolean,
        oldestFeedDate: Long?,
    ): GetFeedUseCase.Result {
        // The key joins the enum name and target, e.g. UNREAD with "abc" gives
        // "UNREADabcfeedLoadTimestamp", so each type and target pair keeps its own throttle.
        val feedLoadKey = "$type${targetKey}feedLoadTimestamp"
        val lastLoad = Instant.ofEpochMilli(Preferences.getLong(feedLoadKey, DEFAULT_VALUE))
        // Unless forced, a call within skipInterval of the last stored load is skipped; e.g. a
        // stored 1,000,000 ms and a clock at 1,005,000 ms is before 1,010,000 ms, so Skipped is
        // returned. With no stored value the default of 0 keeps a first call from being skipped.
        if (!forceRequest && clock.instant().isBefore(lastLoad.plus(GetFeedUseCase.skipInterval))) {
            return GetFeedUseCase.Result.Skipped
        }

        return try {
            val feedItemFilter = type.toFeedItemFilter()
            val apiFeedItems = feedItemApi.fetchFeedItems(feedItemFilter, targetKey, MAX_ITEMS, loadMore)

            if (apiFeedItems.isNotEmpty()) {
                // Update shared preferences for next calls to check when the item was loaded
                Preferences.putLong(feedLoadKey, clock.millis())
                // The timestamp is written before this database update, so if the update throws,
                // calls within the next 10 seconds are still skipped unless forced.
                withContext(ioDispatcher) {
                    updateFeedItems(
                        array = apiFeedItems,
                        channelName = targetKey,
                        daoClient = daoClient,
                        oldestFeedDate = oldestFeedDate ?: -1,
                        feedItemType = type.toFeedItemType(),
                    )
                }
            } else if (type == GetFeedUseCase.Type.UNREAD) {
                // Mark all items as read as there are no unread items
                daoClient.contactDao().updateUnreadCount(targetKey, 0)
                // Unlike the insert path, these DAO calls run on the caller's dispatcher rather
                // than ioDispatcher.
                daoClient.feedItemDao().clearUnread(targetKey)
            }

            GetFeedUseCase.Result.Success(apiFeedItems)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Get feed failed", e)
            GetFeedUseCase.Result.Failure(e)
        }
    }

    /**
     * ALL maps to null, which sends the request with no filter.
     */
    private fun GetFeedUseCase.Type.toFeedItemFilter(): FeedItemFilter? = when (this) {
        GetFeedUseCase.Type.ALL -> null // No filter, load all items
        GetFeedUseCase.Type.CALLS -> FeedItemFilter.CALL
        GetFeedUseCase.Type.COACHING_GROUP_RECORDINGS -> FeedItemFilter.COACHING_GROUP_RECORDING
        GetFeedUseCase.Type.FLAG -> FeedItemFilter.FLAGGED
        GetFeedUseCase.Type.MESSAGE -> FeedItemFilter.MESSAGE
        GetFeedUseCase.Type.MISSED -> FeedItemFilter.MISSED
        GetFeedUseCase.Type.RECORDINGS -> FeedItemFilter.RECORDING
        GetFeedUseCase.Type.SPAM -> FeedItemFilter.SPAM
        GetFeedUseCase.Type.UNREAD -> FeedItemFilter.UNREAD
        GetFeedUseCase.Type.VOICEMAILS -> FeedItemFilter.VOICEMAIL
        GetFeedUseCase.Type.FAXES -> FeedItemFilter.FAX
    }

    private fun GetFeedUseCase.Type.toFeedItemType(): FeedItemType = when (this) {
        GetFeedUseCase.Type.ALL -> FeedItemType.ALL
        GetFeedUseCase.Type.CALLS -> FeedItemType.CALLS
        GetFeedUseCase.Type.COACHING_GROUP_RECORDINGS -> FeedItemType.COACHING_GROUP_RECORDINGS
        GetFeedUseCase.Type.FLAG -> FeedItemType.FLAG
        GetFeedUseCase.Type.MESSAGE -> FeedItemType.MESSAGE
        GetFeedUseCase.Type.MISSED -> FeedItemType.MISSED
        GetFeedUseCase.Type.RECORDINGS -> FeedItemType.RECORDINGS
        GetFeedUseCase.Type.SPAM -> FeedItemType.SPAM
        GetFeedUseCase.Type.UNREAD -> FeedItemType.UNREAD
        GetFeedUseCase.Type.VOICEMAILS -> FeedItemType.VOICEMAILS
        GetFeedUseCase.Type.FAXES -> FeedItemType.FAXES
    }

    companion object {
        private val TAG = GetFeedUseCaseImpl::class.java.simpleName
        /**
         * Page size requested from the API on every call, for both first loads and loadMore.
         */
        private const val MAX_ITEMS = 20
        private const val DEFAULT_VALUE = 0L
    }
}
