/*
 * Defines a suspending use case that loads feed items for a contact and reports the outcome as a
 * sealed Success or Failure result, the latter carrying the exception.
 */
package co.renmetor.usecase

import co.renmetor.db.entity.FeedItem

interface GetContactFeedUseCase {

    sealed class Result {
        data class Success(val feedItems: Array<FeedItem>) : Result()
        data class Failure(val exception: Exception) : Result()
    }

    suspend operator fun invoke(
        contactKey: String?,
        targetKey: String?,
        feedKey: String?,
        beforeFeedKey: String?,
        loadMore: Boolean,
        oldestFeedDate: Long,
    ): Result

}
