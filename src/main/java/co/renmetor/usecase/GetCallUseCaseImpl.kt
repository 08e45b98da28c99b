/*
 * Fetches one call by id from the call API, logging any ordinary failure and returning null
 * instead.
 */
package co.renmetor.usecase

import co.renmetor.network.client.CallApiClient
import co.renmetor.rtc.CallItem
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

class GetCallUseCaseImpl(
    private val callApi: CallApiClient,
    private val appLog: AppLog
) : GetCallUseCase {

    companion object {
        private val TAG = GetCallUseCaseImpl::class.java.simpleName
    }

    override suspend fun getCall(callId: String): CallItem? {
        return try {
            callApi.getCall(callId)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops instead of becoming a null
            // result.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Get call failed", e)
            null
        }
    }
}
