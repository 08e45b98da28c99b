/*
 * Stores call data pushed from the server in the active call repository and shows the incoming
 * call notification when the call is ringing. Both public sync methods hold one shared mutex, so
 * pushes are handled one at a time. A full payload that is ringing records two latency events,
 * gets a receive timestamp appended, and is saved and notified through handleIncomingCall; a
 * non-ringing one is just saved. Every full-payload sync then launches clearActiveCalls on the
 * external scope without waiting for it. A compact payload only loads an already stored call by id
 * and notifies if it is ringing.
 */
package co.renmetor.calling.data

import co.renmetor.calling.notifications.view.CallingNotificationManager
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.callanalytics.models.FirebasePerformanceTracer
import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.E2EKey
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.logging.AppLog
import java.time.Clock
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implements [CallingPushDataHandler]: stores pushed call data in the active call
 * repository and shows incoming call notifications.
 */
class CallingPushDataHandlerImpl(
    private val appLog: AppLog,
    private val activeCallRepository: Lazy<ActiveCallRepository>,
    private val analytics: DefaultAppAnalytics,
    private val callingNotificationManager: CallingNotificationManager,
    private val clock: Clock,
    private val externalScope: CoroutineScope,
    private val firebasePerformanceTracer: FirebasePerformanceTracer
) : CallingPushDataHandler {

    companion object {
        /**
         * The tag comes from the interface, so this class logs under the interface's name.
         */
        private val TAG = CallingPushDataHandler::class.java.simpleName
    }

    // Serializes handling of push data
    private val mutex = Mutex()

    override suspend fun syncWithCalling(
        call: Call,
        fcmPriorityData: CallingPushDataHandler.PriorityData?,
        e2eCallsTimestampString: String?,
    ): ActiveCall? {
        // The lock is held across the repository writes and the notification, so a second push
        // waits until this one returns.
        mutex.withLock {
            appLog.logInfo(
                TAG,
                "Received push notification for call=${call.id} with state=${call.state}; updating"
            )

            val callState = RemoteCallState.fromString(call.state)
            // The result is whatever the repository save returns, so it can be null on either
            // branch.
            val result = if (callState.isRinging()) {
                traceIncomingCallLatency(call)
                // With a null timestamp string, appendTimestamp gets "" and returns just the new
                // entry, for example "P:1000|" when the clock reads 1000 ms and the prefix is P.
                val updatedCall = call.copy(
                    e2e_calls_timestamps = appendTimestamp(
                        E2EKey.E2E_PREFIX_RING_RECV.value,
                        clock,
                        e2eCallsTimestampString ?: ""
                    )
                )
                handleIncomingCall(updatedCall, fcmPriorityData)
            } else {
                appLog.logInfo(TAG, "Updating DB with new network call ${call.id}")
                activeCallRepository.get().saveNetworkCall(call)
            }
            // This runs on both branches, even when the result is null, and only launches the
            // clear, so the method returns before it finishes.
            refreshCalls()
            return result
        }
    }

    override suspend fun syncWithCallingForCompactPayload(
        callId: Long,
        priorityData: CallingPushDataHandler.PriorityData?,
    ): ActiveCall? {
        mutex.withLock {
            val call = activeCallRepository.get().loadCall(callId)
            if (call == null) {
                appLog.logError(TAG, "call is null for id $callId")
                return null
            }
            // A stored call that is not ringing is returned without a notification or latency
            // tracking.
            if (!call.remoteCallState.isRinging()) return call
            appLog.logInfo(TAG, "Received incoming call push notification with call ${call.id}")
            showIncomingCallNotification(call, priorityData)
            return call
        }
    }

    private fun traceIncomingCallLatency(call: Call) {
        firebasePerformanceTracer.recordLatency(
            FirebasePerformanceTracer.Event.IncomingCallNotificationLatency(call.id)
        )
        firebasePerformanceTracer.recordLatency(
            FirebasePerformanceTracer.Event.IncomingCallPreanswerLatency(call.id)
        )
    }

    private suspend fun handleIncomingCall(
        updatedCall: Call,
        fcmPriorityData: CallingPushDataHandler.PriorityData?,
    ): ActiveCall? {
        val existingCall = activeCallRepository.get().getCallById(updatedCall.id)
        // An already stored call is saved and notified without the call-type check that new calls
        // get.
        if (existingCall != null) {
            appLog.logInfo(
                TAG,
                "Existing incoming call uuid: ${existingCall.uuid} id: ${existingCall.id} found, updating DB"
            )
            val activeCall = activeCallRepository.get().saveNetworkCall(updatedCall)
            activeCall?.let { showIncomingCallNotification(it, fcmPriorityData) }
            return activeCall
        }

        val activeCall = activeCallRepository.get().saveNetworkCall(updatedCall)
        if (activeCall != null) {
            // A null callType counts as a user call. A call of another type stays saved, but no
            // notification is shown and null is returned.
            if (activeCall.callType?.isNotUserCall() == true) {
                appLog.logInfo(
                    TAG,
                    "Call ${activeCall.id} is not a fan-out call to the user, skipping notification"
                )
                return null
            }
            appLog.logInfo(TAG, "Created new incoming active call ${activeCall.id}")
        } else {
            // When the save returns null, no notification is shown and null is returned.
            appLog.logError(
                TAG,
                "Incoming network call ${updatedCall.id} was not added to the DB or"
            )
        }
        activeCall?.let { showIncomingCallNotification(it, fcmPriorityData) }
        return activeCall
    }

    /**
     * Every entry ends in "|". For example, " a:1 " with prefix P at 1000 ms gives "a:1|P:1000|",
     * and "a:1|" gives the same result.
     */
    private fun appendTimestamp(prefix: String, clock: Clock, timestamps: String): String {
        val timestamp = "$prefix:${clock.millis()}|"

        val trimmedTimestamps = timestamps.trim()
        return when {
            trimmedTimestamps.isEmpty() -> timestamp
            trimmedTimestamps.endsWith("|") -> "$trimmedTimestamps$timestamp"
            else -> "$trimmedTimestamps|$timestamp"
        }
    }

    private fun recordCallLatency(dateStarted: Long, priorityData: CallingPushDataHandler.PriorityData) {
        // A negative gap, such as sent at 2000 and received at 1500, is only logged and not
        // tracked. A gap of zero is still tracked.
        if (priorityData.receivedTime - priorityData.sentTime < 0) {
            appLog.logInfo(
                TAG,
                "device clock is off " +
                    "dateStarted=$dateStarted sentTime=${priorityData.sentTime} receivedTime=${priorityData.receivedTime}"
            )
            return
        }
        analytics.trackCallDuration(
            dateStarted,
            priorityData.priorityDiff.toString(),
            priorityData.receivedTime,
            priorityData.sentTime
        )
    }

    private fun refreshCalls() {
        // The launched block runs in the external scope outside the mutex, so it can outlive the
        // caller and overlap the next push.
        externalScope.launch {
            appLog.logInfo(TAG, "Refresh active calls")
            activeCallRepository.get().clearActiveCalls()
        }
    }

    private suspend fun showIncomingCallNotification(
        activeCall: ActiveCall,
        fcmPriorityData: CallingPushDataHandler.PriorityData?,
    ) {
        // Latency is recorded only after the notification is shown, and only when priority data
        // came with the push.
        callingNotificationManager.showIncomingCall(activeCall)
        fcmPriorityData?.let {
            recordCallLatency(activeCall.dateStarted, it)
        }
    }
}
