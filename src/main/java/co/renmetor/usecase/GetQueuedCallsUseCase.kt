package co.renmetor.usecase

import co.renmetor.network.model.QueuedCall

/** The calls waiting in a group's hold queue. */
interface GetQueuedCallsUseCase {
    suspend operator fun invoke(groupKey: String): Result

    sealed class Result {
        data class Success(val queuedCalls: List<QueuedCall>) : Result()
        data class Failure(val exception: Exception) : Result()
    }
}
