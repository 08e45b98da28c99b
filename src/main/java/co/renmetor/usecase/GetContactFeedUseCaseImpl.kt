/*
 * Fetches contact feed items from the network and drops items whose contactKey is empty. It caches
 * any remaining items on the IO dispatcher and returns them wrapped in Success. Coroutine
 * cancellation is rethrown, while any other exception is logged and returned as Failure.
 */
package co.renmetor.usecase

import co.renmetor.analytics.util.logRequestFailure
import co.renmetor.core.di.IODispatcher
import co.renmetor.core.util.AppLog
import co.renmetor.db.entity.FeedItem
import co.renmetor.network.client.FeedItemApi
import co.renmetor.network.client.getContactFeed
import co.renmetor.util.put

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetContactFeedUseCaseImpl @Inject constructor(
    private val feedItemApi: FeedItemApi,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
    private val firebaseCrashlytics: FirebaseCrashlytics,
) : GetContactFeedUseCase {

    override suspend fun invoke(
        contactKey: String?,
        targetKey: String?,
        feedKey: String?,
        beforeFeedKey: String?,
        loadMore: Boolean,
        oldestFeedDate: Long
    ): GetContactFeedUseCase.Result {
        return try {
            // Filtering happens before caching, so items with an empty contactKey are neither
            // stored nor returned.
            val feedItems: Array<FeedItem> = feedItemApi.getContactFeed(
                contactKey,
                targetKey,
                feedKey,
                beforeFeedKey,
                null,
                30,
                loadMore,
            )
                .filter { it.contactKey.isNotEmpty() }
                .toTypedArray()

            // Cache the fetched items off the main thread
            withContext(ioDispatcher) {
                // An empty page writes nothing to the cache but still yields Success with an empty
                // array.
                if (feedItems.isNotEmpty()) {
                    feedItems.put(
                        uberKey = contactKey, targetUberKey = targetKey,
                        oldestFeedDate = oldestFeedDate, feedPublicKey = feedKey,
                    )
                }
            }

            GetContactFeedUseCase.Result.Success(feedItems)
        } catch (e: CancellationException) {
            // Kotlin's coroutine CancellationException aliases this class, so rethrowing it keeps
            // cancellation from being logged and reported as Failure.
            throw e
        } catch (e: Exception) {
            // TAG tags the log, and the exception is returned inside Failure rather than thrown.
            logRequestFailure(e, firebaseCrashlytics, appLog, TAG, "Get contact feed failed")
            GetContactFeedUseCase.Result.Failure(e)
        }
    }

    companion object {
        private val TAG = GetContactFeedUseCaseImpl::class.java.simpleName
    }
}
