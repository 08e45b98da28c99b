package co.renmetor.usecase

import co.renmetor.db.entity.FeedItem

/**
 * Gets the ongoing call history for a call group
 */
interface GetGroupActiveCallsUseCase {
    /**
     * @param groupKey The group key needed to fetch active call history
     */
    suspend fun getActiveCalls(groupKey: String): Result

    /**
     * Failure carries the exception as a value, so callers branch on the result type.
     */
    sealed class Result {
        data class Success(val calls: List<FeedItem>) : Result()
        data class Failure(val exception: Exception) : Result()
    }
}
