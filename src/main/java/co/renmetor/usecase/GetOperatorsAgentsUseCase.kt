/*
 * Declares loading of operator or agent lists for a target key, with flags for loading more and
 * forcing a request. The call returns Failure, Success with contacts, or Skipped.
 */
package co.renmetor.usecase

import co.renmetor.domain.model.OperatorAgent

interface GetOperatorsAgentsUseCase {
    enum class Type {
        OPERATORS, AGENTS
    }

    sealed class Result {
        data class Failure(val exception: Exception) : Result()
        data class Success(val contacts: List<OperatorAgent>) : Result()
        object Skipped : Result()
    }

    companion object {
        /** The reload window of the operators' lists, as GetOperatorsUseCase's. */
        val duration = GetOperatorsUseCase.TIMEOUT
    }

    suspend fun loadOperatorsAgents(
        type: Type,
        targetKey: String,
        loadMore: Boolean,
        forceRequest: Boolean,
    ): Result
}
