package co.renmetor.usecase

import co.renmetor.db.entity.FeedItem
import java.time.Duration

interface GetFeedUseCase {

    /**
     * Fetches feed items by type from the API.
     * Returns new feed items that should be updated to local DB.
     *
     * @param type The type of the feed item.
     * @param targetKey The key of the feed item. E.g. user key.
     * @param loadMore Whether to load older feed items or not.
     * @param forceRequest Whether to force a request to the API.
     * @param oldestFeedDate Most recent time of when the oldest found FeedItem appeared.
     * @return The result of the request. Please see [GetFeedUseCase.Result].
     */
    suspend fun fetchFeed(
        type: Type,
        targetKey: String,
        loadMore: Boolean,
        forceRequest: Boolean,
        oldestFeedDate: Long?,
    ): Result

    enum class Type {
        ALL, CALLS, COACHING_GROUP_RECORDINGS, FLAG, MESSAGE, MISSED, RECORDINGS, SPAM, UNREAD, VOICEMAILS, FAXES
    }

    sealed interface Result {
        /**
         * The array may be empty; an empty fetch is still a success.
         */
        data class Success(val feedItems: Array<FeedItem>) : Result
        /**
         * Returned without any network call when the last non-empty load is newer than
         * skipInterval.
         */
        object Skipped : Result
        data class Failure(val exception: Exception) : Result
    }

    companion object {
        /**
         * Minimum gap between non-forced requests for the same type and target key.
         */
        val skipInterval = Duration.ofSeconds(10)
    }
}
