/*
 * Asks the server to toggle a feed item's flag and saves the result locally, returning the
 * server's item or null on failure. The stored flag comes from the server's response, not from the
 * request.
 */
package co.renmetor.usecase

import co.renmetor.analytics.util.logRequestFailure
import co.renmetor.core.util.AppLog
import co.renmetor.db.dao.FeedItemDao
import co.renmetor.db.entity.FeedItem
import co.renmetor.network.client.FeedItemApi

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

import javax.inject.Inject

class ToggleFlagFeedItemUseCaseImpl @Inject constructor(
    private val feedItemApi: FeedItemApi,
    private val feedItemDao: FeedItemDao,
    private val appLog: AppLog,
    private val firebaseCrashlytics: FirebaseCrashlytics,
) : ToggleFlagFeedItemUseCase {

    override suspend fun invoke(feedKey: String): FeedItem? {
        return try {
            val feedItem = feedItemApi.toggleFlagFeedItem(feedKey, mapOf("action" to "flag"))
            // The flag is stored as set only when the returned tags exist and include "flag"; null
            // tags store false.
            feedItemDao.updateFlag(feedKey, feedItem.feedTags?.contains("flag") == true)
            feedItem
        } catch (error: CancellationException) {
            // Cancellation is rethrown so it reaches the caller instead of being logged and turned
            // into null.
            throw error
        } catch (error: Exception) {
            logRequestFailure(error, firebaseCrashlytics, appLog, TAG, "Toggle flag feed item failed")
            null
        }
    }

    companion object {
        private const val TAG = "ToggleFlagFeedItemUseCaseImpl"
    }
}
