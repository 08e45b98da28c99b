/*
 * Contract for fetching operators for a target key, with paging and forced-request flags,
 * returning a skipped, failed or successful outcome.
 */
package co.renmetor.usecase

import co.renmetor.domain.model.Operator
import java.time.Duration

interface GetOperatorsUseCase {

    suspend fun fetch(
        targetKey: String,
        loadMore: Boolean,
        forceRequest: Boolean
    ): Result

    companion object {
        val TIMEOUT: Duration = Duration.ofSeconds(10)
    }

    /**
     * Skipped carries no data, unlike Failure and Success.
     */
    sealed class Result {
        object Skipped : Result()
        data class Failure(val exception: Exception) : Result()
        data class Success(val contacts: List<Operator>) : Result()
    }
}
