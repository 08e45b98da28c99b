/*
 * Keeps the local store of active calls in step with the server: it fetches calls through CallApi
 * and passes the results to CallDataSourceSync, which writes them. Both refresh methods retry only
 * on ApiNetworkResponseError, with exponential backoff capped at one second, and log or drop other
 * outcomes without retrying. refreshActiveCall reads its result back from ActiveCallDao after the
 * write. Push payloads skip the network and go straight to the same sync.
 */
package co.renmetor.calling.domain.repository

import co.renmetor.core.data.network.api.CallApi
import co.renmetor.core.data.store.dao.ActiveCallDao
import co.renmetor.core.domain.model.Call
import co.renmetor.core.domain.repository.ActiveCallRepositorySyncManager
import co.renmetor.core.util.AppLog
import co.renmetor.core.util.api.ApiNetworkResponseError
import co.renmetor.core.util.api.ApiResponseServerError
import co.renmetor.core.util.api.ApiResponseSuccess
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import co.renmetor.core.data.network.model.Call as NetworkCall

class ActiveCallRepositorySyncManagerImpl @Inject constructor(
    private val appLog: AppLog,
    private val api: CallApi,
    private val dataSourceSync: CallDataSourceSync,
    private val callDao: ActiveCallDao
) : ActiveCallRepositorySyncManager {

    /**
     * Makes up to 20 requests: the first plus 19 retries. Waits run 100, 200, 400 and 800 ms, then
     * 1000 ms for each of the 15 remaining retries, about 16.5 s in all.
     */
    override suspend fun refreshActiveCalls() {
        appLog.d(TAG, "Refreshing active calls!")
        val initialDelay = 100L
        val exponent = 2.0
        val maxDelay = 1000L
        val maxAttemt = 19
        var currentDelay = initialDelay
        var attempt = 0
        var response = api.getActiveCalls()
        // Retry with exponential backoff while the network is failing
        while (response is ApiNetworkResponseError && attempt < maxAttemt) {
            delay(currentDelay)
            // Doubling can go past maxDelay, for example 800 becomes 1600, so the cap below clamps
            // it to 1000.
            currentDelay = (currentDelay * exponent).toLong()
            if (currentDelay > maxDelay) {
                currentDelay = maxDelay
            }
            attempt++
            response = api.getActiveCalls()
        }
        when (response) {
            is ApiResponseSuccess -> {
                // The whole fetched list goes to syncActiveCallDao in one call.
                dataSourceSync.syncActiveCallDao(response.body)
            }
            is ApiResponseServerError -> {
                appLog.e(TAG, "Couldn't refresh active Calls ${response.error.message}", response.error)
            }
            else -> {
                // Reached when the network error persists after all retries, or for any other
                // response type.
                appLog.e(TAG, "Couldn't refresh active Calls")
            }
        }
    }

    /**
     * The uuid lookup only feeds the log lines. The request and the returned value depend on id
     * alone.
     */
    override suspend fun refreshActiveCall(id: Long, uuid: String?): Call? {
        if (uuid != null) {
            val call = callDao.getCall(uuid).first()?.asDomainModel()

            appLog.d(TAG, "Couldn't find a call with this uuid or id will refresh")
            appLog.d(TAG, "Refreshing active call ${call?.uuid} ${call?.id}!")
        }

        val initialDelay = 100L
        val exponent = 2.0
        val maxDelay = 1000L
        val maxAttemt = 19
        var currentDelay = initialDelay
        var attempt = 0
        var response = api.getCallAsync(id).await()
        // Retry with exponential backoff while the network is failing
        while (response is ApiNetworkResponseError && attempt < maxAttemt) {
            delay(currentDelay)
            currentDelay = (currentDelay * exponent).toLong()
            if (currentDelay > maxDelay) {
                currentDelay = maxDelay
            }
            attempt++
            response = api.getCallAsync(id).await()
        }

        // Only a success writes to the store. Errors are not logged, and execution falls through
        // to the DAO read.
        when (response) {
            is ApiResponseSuccess -> {
                dataSourceSync.updateActiveCall(response.body)
            }
        }

        // Returns whatever the DAO holds for id, so the value may be stale after a failed fetch,
        // or null if nothing is stored.
        return callDao.getCall(id)?.asDomainModel()
    }

    override suspend fun addOrUpdateCallFromPush(networkCall: NetworkCall) {
        // The push payload is stored directly, with no network request or retry.
        dataSourceSync.updateActiveCall(networkCall)
    }

    companion object {
        /**
         * The tag uses the interface's simple name, not the implementation's.
         */
        private val TAG = "ActiveCall ${ActiveCallRepositorySyncManager::class.java.simpleName}"
    }
}
