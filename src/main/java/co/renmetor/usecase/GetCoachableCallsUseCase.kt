/*
 * Contract for loading coachable calls: a request picks the full feed or the live calls, and a
 * result carries the items, the caught exception, or a skip.
 */
package co.renmetor.usecase

import co.renmetor.db.entity.FeedItem
import java.time.Duration

interface GetCoachableCallsUseCase {

    sealed class Request {
        data class AllItems(
            val targetKey: String,
            val loadMore: Boolean,
            val forceRequest: Boolean,
            val oldestFeedDate: Long
        ) : Request()
        object LiveCalls: Request()
    }

    sealed class Result {
        data class Success(val coachableCalls: Array<FeedItem>): Result()
        data class Failure(val exception: Exception): Result()
        object Skipped: Result()
    }

    suspend fun execute(request: Request): Result

    companion object {
        /**
         * Minimum gap between full-feed loads for one target; a load requested sooner than this
         * yields Skipped.
         */
        val timeout: Duration = Duration.ofSeconds(10)
    }
}
