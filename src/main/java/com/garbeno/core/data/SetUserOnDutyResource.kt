/*
 * Sends the user's on-duty flag to the server through NetworkBoundResource, retrying on network
 * errors, saving the returned user locally and exposing the stored user flow; a fetch is attempted
 * on every run.
 */
package com.garbeno.core.data

import com.garbeno.core.data.network.model.User
import com.garbeno.core.domain.model.User as DomainUser
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponse
import com.garbeno.core.util.api.ApiResponseError
import com.garbeno.core.util.api.NetworkBoundResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

internal class SetUserOnDutyResource(
    private val repository: UserRepositoryImpl,
    private val isOnDuty: Boolean,
    dispatchers: CoroutineDispatcher,
) : NetworkBoundResource<User, DomainUser>(dispatchers) {

    override suspend fun createNetworkCall(): ApiResponse<User> {
        val params = mapOf("is_on_duty" to isOnDuty)
        // Retries on network errors with a growing delay, then makes one last attempt.
        var currentDelay = 100L
        repeat(4) {
            val response = repository.api.updateCurrentUser(params)
            // Any response that is not a network error, whether a success or a server error, ends
            // the retrying at once.
            if (response !is ApiNetworkResponseError) return response
            delay(currentDelay)
            currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(1000L)
        }
        return repository.api.updateCurrentUser(params)
    }

    override suspend fun onFetchFailed(responseError: ApiResponseError) {
        repository.appLog.logError(UserRepositoryImpl.TAG, "Could not insert in dao user", responseError.error)
    }

    override fun loadFromDb(): Flow<DomainUser?> {
        return repository.observeUser()
    }

    override suspend fun saveCallResult(item: User) {
        repository.saveUserResponse.saveUser(item)
    }

    override suspend fun shouldFetch(data: DomainUser?): Boolean {
        return true
    }
}
