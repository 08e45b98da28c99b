/*
 * Loads coachable calls from the call API, marks each one as coaching, fills in a default feed
 * type and saves the items through the DAO on the IO dispatcher. execute routes each request kind
 * to its fetcher and turns any non-cancellation exception into a logged Failure. Full-feed loads
 * are throttled per target by a timestamp kept in Preferences. Live loads are never throttled, and
 * when they return nothing they hand the coaching DAO an empty list.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.network.client.CallApiClient
import co.renmetor.network.client.getAllCoachableCalls
import co.renmetor.network.client.getLiveCoachableCalls
import co.renmetor.util.FeedItemType
import co.renmetor.util.nullIfEmpty
import co.renmetor.util.saveFeedItems
import com.garbeno.core.util.Preferences
import com.garbeno.logging.AppLog
import java.time.Clock
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCoachableCallsUseCaseImpl(
    private val callApi: CallApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val clock: Clock,
    private val appLog: AppLog
) : GetCoachableCallsUseCase {

    companion object {
        private val TAG = GetCoachableCallsUseCaseImpl::class.java.simpleName
    }

    override suspend fun execute(request: GetCoachableCallsUseCase.Request): GetCoachableCallsUseCase.Result {
        return try {
            when (request) {
                is GetCoachableCallsUseCase.Request.AllItems -> fetchAll(request)
                GetCoachableCallsUseCase.Request.LiveCalls -> fetchLive()
            }
        } catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation propagates rather than being reported as a
            // Failure.
            throw exception
        } catch (exception: Exception) {
            appLog.logError(TAG, "Get coachable calls failed", exception)
            GetCoachableCallsUseCase.Result.Failure(exception = exception)
        }
    }

    private suspend fun fetchAll(request: GetCoachableCallsUseCase.Request.AllItems): GetCoachableCallsUseCase.Result {
        // The key embeds targetKey, so each target keeps its own last-load time.
        val feedLoadTimestampKey = "coaching_group_all${request.targetKey}feedLoadTimestamp"
        val lastCoachingFeedLoadTimestamp = Instant.ofEpochMilli(
            Preferences.getLong2(feedLoadTimestampKey, 0L)
        )

        // Skip reloading while the last load is more recent than the timeout, unless forced
        if (!request.forceRequest &&
            clock.instant().isBefore(lastCoachingFeedLoadTimestamp.plus(GetCoachableCallsUseCase.timeout))
        ) {
            // Example: the last load was at 1,000,000 ms and now is 1,005,000 ms; that is before
            // 1,010,000, so the load is skipped. A missing key reads as 0, so the first load
            // always proceeds.
            return GetCoachableCallsUseCase.Result.Skipped
        }

        val response = callApi.getAllCoachableCalls(request.loadMore)
        if (response.isNotEmpty()) {
            for (item in response) {
                item.coach = true
                item.feedDate = item.dateStarted
                item.feedType = item.feedType.nullIfEmpty() ?: "Call"
            }

            // Stored only when items arrived, so an empty response leaves the throttle open and
            // the next call fetches again.
            Preferences.putLong2(feedLoadTimestampKey, clock.millis())

            withContext(ioDispatcher) {
                response.saveFeedItems(
                    target = request.targetKey,
                    daoClient = daoClient,
                    oldestFeedDate = request.oldestFeedDate,
                    feedType = FeedItemType.COACHING_GROUP_ALL
                )
            }
        }
        // Success carries the same array mutated above and is returned even when that array is
        // empty.
        return GetCoachableCallsUseCase.Result.Success(coachableCalls = response)
    }

    private suspend fun fetchLive(): GetCoachableCallsUseCase.Result {
        val response = callApi.getLiveCoachableCalls()
        if (response.isNotEmpty()) {
            for (item in response) {
                item.coach = true
                // Unlike the full feed, live items keep their feedDate unchanged.
                item.feedType = item.feedType.nullIfEmpty() ?: "Call"
            }
            withContext(ioDispatcher) {
                response.saveFeedItems(
                    target = "",
                    daoClient = daoClient,
                    feedType = FeedItemType.COACHING_GROUP
                )
            }
        } else {
            withContext(ioDispatcher) {
                // With no live calls, the coaching DAO's replaceAll receives an empty list instead
                // of any items being saved.
                daoClient.coachingDao().replaceAll(emptyList())
            }
        }

        return GetCoachableCallsUseCase.Result.Success(coachableCalls = response)
    }
}
