package co.renmetor.core.data

import co.renmetor.core.data.network.model.User
import co.renmetor.core.util.api.ApiNetworkResponseError
import co.renmetor.core.util.api.ApiResponse
import co.renmetor.core.util.api.NetworkBoundResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

internal class SetUserOnDutyNetworkBoundResource(
    private val impl: UserRepositoryImpl,
    private val isOnDuty: Boolean,
    dispatcher: CoroutineDispatcher
) : NetworkBoundResource<co.renmetor.core.domain.model.User, User>(dispatcher) {

    /**
     * Retrieves a user from the local database.
     *
     * @return a [Flow] that emits the current user as a [co.renmetor.core.domain.model.User] domain model
     */
    override fun loadFromDb(): Flow<co.renmetor.core.domain.model.User?> = impl.get()

    /**
     * Determines whether to fetch data from the network.
     *
     * @return true always, indicating network fetch should be performed
     */
    override suspend fun shouldFetch(data: co.renmetor.core.domain.model.User?): Boolean = true

    /**
     * Sends the on-duty state with an exponential backoff retry mechanism.
     *
     * This function attempts the network call up to 4 times with exponential backoff
     * while it fails with a network error, and then makes one final call.
     *
     * @return [ApiResponse] containing the network response or error
     */
    override suspend fun createNetworkCall(): ApiResponse {
        val body = mapOf("is_on_duty" to isOnDuty)
        var delayMs = 100L
        val maxDelay = 1000L
        val factor = 2.0
        // Delays between tries are 100, 200, 400 and 800 ms, 1500 ms in all before the fifth call;
        // with four tries the 1000 ms cap is never reached.
        repeat(4) {
            val response = impl.api.putUserMe(body)
            // Only network errors are retried; any other error response is returned at once, just
            // like a success.
            if (response is ApiNetworkResponseError) {
                delay(delayMs)
                delayMs = (delayMs * factor).toLong().coerceAtMost(maxDelay)
            } else {
                return response
            }
        }
        // The fifth call's result is returned whatever it is, so a network error can still reach
        // the caller.
        return impl.api.putUserMe(body)
    }

    /**
     * Saves the user returned by the network to the database.
     *
     * @param item The user returned by the network.
     */
    override suspend fun saveNetworkResult(item: User) {
        impl.dao.insert(item.asUserWithDetails())
    }

    /**
     * Logs error when fetching user from network fails.
     */
    override suspend fun onFetchFailed() {
        impl.appLog.e(UserRepositoryImpl.TAG, "Could not insert in dao user")
    }

}
