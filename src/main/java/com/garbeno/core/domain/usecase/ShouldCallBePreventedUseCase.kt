/*
 * Contract deciding whether a call to a target may be placed, or is blocked because the agent is
 * logged out.
 */
package com.garbeno.core.domain.usecase

import android.content.Context

interface ShouldCallBePreventedUseCase {
    sealed class Result {
        object CanPlaceCall : Result()
        object AgentLoggedOutError : Result()
    }

    suspend fun shouldCallBePrevented(
        context: Context,
        targetKey: String,
    ): Result
}
