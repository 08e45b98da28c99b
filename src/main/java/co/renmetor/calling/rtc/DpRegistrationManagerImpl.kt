/*
 * Resolves an incoming call leg by first waiting briefly on the repository's observed stream for
 * the stored call, then falling back to a direct load, and fails if neither finds it. On success
 * it matches the call against the supplied setupE2e string and hands the matched record to the
 * notification manager. It then returns the call uuid together with that record's encoded E2E
 * timestamps.
 */
package co.renmetor.calling.rtc

import co.renmetor.calling.notifications.view.CallingNotificationManager

import com.garbeno.core.data.store.ActiveCallCollectionConverter
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.logging.AppLog
import com.garbeno.switchrtcinfra.rtc.dp.DpRegistrationManager
import com.garbeno.switchrtcinfra.rtc.dp.ReceivedCallResult

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

import kotlin.time.Duration.Companion.milliseconds

internal class DpRegistrationManagerImpl(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val callingNotificationManager: CallingNotificationManager,
) : DpRegistrationManager {

    companion object {
        private val TAG = "ActiveCall: ${DpRegistrationManager::class.java.simpleName}"
        /**
         * Upper bound on how long receiveCall waits for the call to appear in the observed flow
         * before falling back to loadCall.
         */
        private val TIMEOUT_MS = 200.milliseconds
    }

    override suspend fun receiveCall(callId: Long, setupE2e: String): ReceivedCallResult {
        appLog.logInfo(TAG, "[Registration]: Incoming call leg received: $callId")
        val call: ActiveCall? = try {
            withTimeout(TIMEOUT_MS) {
                // filterNotNull skips null emissions, so first() suspends until a call with this
                // id is emitted or the timeout cancels the wait.
                activeCallRepository.observeCallById(callId).filterNotNull().first()
            }
        } catch (error: TimeoutCancellationException) {
            appLog.logError(TAG, "Failed to retrieve call $callId via flow, fetching manually", error)
            // If the flow times out, load the call directly
            activeCallRepository.loadCall(callId)
        }

        // Reached only when the fallback load also returned null; the failure is returned as a
        // result rather than thrown.
        if (call == null) {
            appLog.logError(TAG, "[Registration]: Failed to retrieve call UUID for callId $callId")
            return ReceivedCallResult.Failure(Exception("Failed to retrieve call UUID for callId $callId"))
        }

        appLog.logInfo(TAG, "[Registration]: Product call received for $callId, UUID: ${call.uuid}")
        appLog.logInfo(
            TAG,
            "[Registration]: E2E timestamp RING_REV from push: ${ActiveCallCollectionConverter.encodeE2EKeys(call.e2eCallsTimestamp)}"
        )
        val updatedCall = activeCallRepository.findCallByE2eString(call.uuid, setupE2e)
        // Display the incoming call notification
        callingNotificationManager.handleIncomingFromDb(updatedCall)

        // The uuid comes from the first lookup, but the timestamps come from updatedCall, the
        // record found via setupE2e.
        return ReceivedCallResult.Success(
            call.uuid,
            ActiveCallCollectionConverter.encodeE2EKeys(updatedCall.e2eCallsTimestamp),
        )
    }

}
