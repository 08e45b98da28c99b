package co.renmetor.usecase

import co.renmetor.domain.model.OperatorAgent
import co.renmetor.service.UberJobIntentService

internal interface GetOperatorsAgentsUseCase {
    enum class Type {
        OPERATORS, AGENTS
    }

    /**
     * Failures come back as a value rather than being thrown.
     */
    sealed class Result {
        data class Failure(val exception: Exception) : Result()
        data class Success(val contacts: List<OperatorAgent>) : Result()
        /**
         * This is distinct from a Success with an empty contact list.
         */
        object Skipped : Result()
    }

    companion object {
        val duration = UberJobIntentService.duration
    }

    suspend fun loadOperatorsAgents(
        type: Type,
        targetKey: String,
        loadMore: Boolean,
        forceRequest: Boolean,
    ): Result
}
