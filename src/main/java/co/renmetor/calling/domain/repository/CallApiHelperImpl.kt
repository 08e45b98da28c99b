/*
 * Fetches calls from the call API and turns every outcome into a call value or null. Both methods
 * use the same loop: one first request, up to four resends with a growing pause while the reply is
 * a network error, then a check of the last response. Failures that come back as response values
 * are logged under one tag and not thrown, so callers only see null.
 */
package co.renmetor.calling.domain.repository

import com.garbeno.core.data.network.api.CallApi
import com.garbeno.core.data.network.model.Call
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponseServerError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.logging.AppLog
import kotlinx.coroutines.delay

class CallApiHelperImpl(
    private val appLog: AppLog,
    private val callApi: CallApi
) : CallApiHelper {

    override suspend fun getNetworkActiveCalls(): List<Call>? {
        // With these values the pauses are 100, 200, 400 and 800 ms, so at most five requests go
        // out over about 1.5 s; the 1000 ms cap only applies to a pause that is never taken.
        val maxRetries = 4
        var currentDelay = 100L
        val maxDelay = 1000L
        val backoffMultiplier = 2.0

        // Retry on network errors with exponential backoff, then make one last attempt
        var response = callApi.getActiveCallsSync()
        for (i in 0 until maxRetries) {
            if (response is ApiNetworkResponseError) {
                delay(currentDelay)
                currentDelay = (currentDelay * backoffMultiplier).toLong().coerceAtMost(maxDelay)
                response = callApi.getActiveCallsSync()
            } else {
                break
            }
        }
        // A server error is logged with its message; any other non-success, including a network
        // error still left after the last retry, is logged without detail.
        return if (response is ApiResponseSuccess) {
            response.body
        } else if (response is ApiResponseServerError) {
            appLog.logError(
                TAG,
                "Couldn't refresh active Calls " + response.error.message,
                response.error
            )
            null
        } else {
            appLog.logError(
                TAG, "Couldn't refresh active Calls"
            )
            null
        }
    }

    override suspend fun fetchActiveCall(id: Long): Call? {
        // Ids that isNewOutgoingCall accepts return null at once, without any request.
        if (com.garbeno.core.domain.model.Call.isNewOutgoingCall(id)) {
            return null
        }

        val maxRetries = 4
        var currentDelay = 100L
        val maxDelay = 1000L
        val backoffMultiplier = 2.0

        // Retry on network errors with exponential backoff, then make one last attempt
        var response = callApi.getCall(id).await()
        for (i in 0 until maxRetries) {
            if (response is ApiNetworkResponseError) {
                delay(currentDelay)
                currentDelay = (currentDelay * backoffMultiplier).toLong().coerceAtMost(maxDelay)
                response = callApi.getCall(id).await()
            } else {
                break
            }
        }
        if (response is ApiResponseSuccess) {
            appLog.logInfo(TAG, "call $id fetched from network updating")
            return response.body
        } else {
            appLog.logError(
                TAG,
                "api fetch for call $id failed $response"
            )
            return null
        }
    }

    companion object {
        /**
         * Built from the interface name, not from this class.
         */
        private val TAG = "ActiveCall: " + CallApiHelper::class.java.simpleName
    }
}
