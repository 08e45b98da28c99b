/*
 * Turns call push payloads into stored active calls and an incoming-call notification.
 * parsePushPayload appends this device's receipt time to the end-to-end timestamp string, and
 * handleCallPush writes that string onto the network call before saving it. Both handleCallPush
 * and resolveActiveCall run under one mutex, so the saves and lookups for different pushes never
 * overlap. When a call is ringing, showIncomingCallNotification sets the login flag, shows the
 * notification and, if priority data came with the push, records delivery analytics. After each
 * save, a refresh of active calls runs on the external scope.
 */
package co.renmetor.data

import co.renmetor.analytics.DefaultAppAnalytics
import co.renmetor.calling.notifications.view.CallingNotificationManager
import co.renmetor.data.CallingPushDataHandler.PriorityData
import co.renmetor.util.LoginUtil

import com.garbeno.callanalytics.models.FirebasePerformanceTracer
import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.logging.AppLog

import java.time.Clock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import dagger.Lazy

internal class CallingPushDataHandlerImpl constructor(private val appLog: AppLog, private val activeCallRepository: Lazy<ActiveCallRepository>, private val analytics: DefaultAppAnalytics, private val callingNotificationManager: CallingNotificationManager, private val clock: Clock, private val externalScope: CoroutineScope, private val firebasePerformanceTracer: FirebasePerformanceTracer) : CallingPushDataHandler {

    companion object {
        /**
         * The tag is taken from the interface name, not from this implementation.
         */
        private val TAG = CallingPushDataHandler::class.java.simpleName
    }

    // Serializes the handling of call pushes
    private val mutex = Mutex(false)

    override fun parsePushPayload(e2eTimeStamps : String?) : String {
        appLog.d(TAG, "e2eTimeStamps: $e2eTimeStamps")
        val ringRecvTimestamp = "ring_recv:${clock.millis()}"
        // A blank input yields just "ring_recv:<millis>". Input not ending in a pipe gets one added,
        // so "push:100" becomes "push:100|ring_recv:250". Input that already ends in a pipe is
        // appended to directly, with no separator added.
        return if (e2eTimeStamps.isNullOrBlank()) ringRecvTimestamp else if (e2eTimeStamps.trim().endsWith("|")) "$e2eTimeStamps$ringRecvTimestamp" else "$e2eTimeStamps|$ringRecvTimestamp"
    }

    /**
     * Looks up an already stored call by its dateStarted value rather than saving anything. A call
     * that is not ringing is returned without a notification.
     */
    override suspend fun resolveActiveCall(dateStarted : Long, data: PriorityData?) : ActiveCall? {
        mutex.withLock {
            val repository = activeCallRepository.get()

            return when(val call = repository.getActiveCall(dateStarted)) {
                null -> {
                    appLog.a(TAG, "call is null for id $dateStarted")
                    null
                }
                else -> {
                    // Show the incoming call notification while the call is still ringing
                    if(call.remoteCallState?.isRinging == true) {
                        appLog.d(TAG, "Received incoming call push notification with call ${call.id}")

                        // Show the ongoing incoming call notification
                        showIncomingCallNotification(call, data)
                    }
                    call
                }
            }
        }
    }

    override suspend fun handleCallPush(call: Call, e2eTimestamps : String, data : PriorityData?) : ActiveCall? {
        mutex.withLock {
            val repository = activeCallRepository.get()

            appLog.d(TAG, "Received push notification for call=:${call.id} and remote state =${call.state}; updating")

            // An empty timestamp string leaves the call's existing e2eTimestamp untouched rather
            // than overwriting it with an empty string.
            val updatedCall = when(e2eTimestamps.length > 0) {
                true -> call.copy(e2eTimestamp = e2eTimestamps)
                else -> call
            }
            var activeCall: ActiveCall?
            if (RemoteCallState.fromString(updatedCall.state).isRinging) {

                appLog.d(TAG, "Creating new incoming active call from network for call ${updatedCall.id}")
                // Latency tracking starts before the save, so it is recorded even when
                // saveNetworkCall returns null.
                trackIncomingCallLatency(call)
                // Ringing and non-ringing calls are both saved. Only this branch can show a
                // notification, and only when the save returns a call.
                activeCall = repository.saveNetworkCall(updatedCall)
                if (activeCall == null) {
                    appLog.a(TAG, "Couldn't create new incoming active call from network; cannot show notification for call ${updatedCall.id}")
                } else {
                    // Show the ongoing incoming call notification
                    showIncomingCallNotification(activeCall, data)
                }
            } else {
                appLog.d(TAG, "Updating DB with new network call")
                activeCall = repository.saveNetworkCall(updatedCall)
            }

            // The refresh is launched on the external scope and not awaited. It can finish after
            // the lock is released and after activeCall has been returned.
            refreshCalls()
            return activeCall
        }
    }

    private fun trackIncomingCallLatency(call: Call) {
        firebasePerformanceTracer.track(FirebasePerformanceTracer.Event.IncomingCallNotificationLatency(call.id))
        firebasePerformanceTracer.track(FirebasePerformanceTracer.Event.IncomingCallPreanswerLatency(call.id))
    }

    private fun recordCallDateStarted(dateStarted : Long, data: PriorityData) {
        // A negative delay means the push was received before it was sent, so the clocks disagree.
        // For example, sentTime 1000 and receivedTime 900 give -100, so the event is only logged.
        // A delay of 0 is still tracked.
        if ((data.receivedTime - data.sentTime) >= 0) {
            analytics.trackDuration(dateStarted, data.priorityDiff.toString(), data.receivedTime, data.sentTime)
        } else {
            appLog.d(TAG, "device clock is off dateStarted=$dateStarted sentTime=${data.sentTime} receivedTime=${data.receivedTime}")
        }
    }

    private fun refreshCalls() {
        externalScope.launch {
            appLog.d(TAG, "Refresh active calls")
            val repository = activeCallRepository.get()
            repository.refreshActiveCalls()
        }
    }

    private suspend fun showIncomingCallNotification(call: ActiveCall, data : PriorityData?) {
        // The incoming-call flag is set before the notification is shown.
        LoginUtil.instance.setIncomingCallActive(true)

        callingNotificationManager.showIncomingCallNotification(call)
        // Analytics are recorded only when priority data came with the push. Without it, the
        // notification is shown and nothing is tracked.
        if (data != null) {
            recordCallDateStarted(call.dateStarted, data)
        }
    }
}
