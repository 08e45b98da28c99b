/*
 * Turns call events from the RTC stack, which are keyed by call index, into updates of the shared
 * CallManager records, and then passes the resulting Call to the Delegate. Most handlers look up
 * the call by index, copy it with a new local state or start time, store the copy with
 * CallManager.update, and then notify the delegate. Connection handling has three paths: a
 * "preanswering" call, a "take_it_here" call, or an ordinary call. When a call ends, it is marked
 * "failed" or "hangup", and the endpoint is destroyed once no other call is active. The handlers
 * share state through the CallManager.instance and Phone.instance singletons and the set stored
 * under notificationIds key 75.
 */
package com.garbeno.rtc

import com.garbeno.rtc.provider.Headers
import com.garbeno.rtc.provider.VoipErrors
import java.util.Locale

class CallObserver<T : Callee, S, R>(private val delegate: Delegate<T, S, R>) {
    /**
     * Because Delegate extends StatsObserver, it also receives the quality changes that
     * onRefreshStatistics works out.
     */
    interface Delegate<T : Callee, S, R> : StatsObserver {
        fun isOnWiFi(): Boolean
        fun onPreProcessCall(callState: String)
        fun onCallStarted(call: Call<T, S, R>)
        fun onCallConnected(call: Call<T, S, R>)
        fun onCallEnded(call: Call<T, S, R>, @VoipErrors.Types type: Int, reason: Int)
        fun onRemoteRinging(call: Call<T, S, R>?)
        fun onIncomingCall(call: Call<T, S, R>)
        fun onOutgoingCall(call: Call<T, S, R>?)
        fun createNewCallExtension(): R

    }

    /**
     * A null map logs nothing, and each entry is logged as "key value".
     */
    private fun logHeaders(headers: HashMap<String, String>?) {
        headers?.forEach {
            Logging.log(String.format(Locale.ENGLISH, "%s %s", it.key, it.value)) // Log all custom sip headers
        }
    }

    fun onCallConnected(index: Int) {

        Logging.logCall("onCallConnected", index)

        // A "preanswering" call comes first: it takes the stack's index, moves to "preanswer", and
        // is reported as incoming, not connected.
        val preAnsweringCall =
            CallManager.instance.getCallWithLocalState("preanswering")

        if (preAnsweringCall != null) { // A pre-answered call has connected
            Logging.logVarz("PreAnswer Connected")
            val newCall =
                preAnsweringCall.copy(
                    id = index,
                    localState = "preanswer"
                )
            CallManager.instance.update(newCall)
            // Incoming call notification ids
            CallManager.instance.notificationIds[75]?.clear()
            delegate.onIncomingCall(newCall)
            return
        }


        Logging.logVarz("Call Connected")

        // This path returns before the calling flag and notification set are reset, and the
        // delegate is not told here.
        CallManager.instance.getCallWithLocalState("take_it_here")?.let {
            val newCall = it.copy(
                id = index,
                localState = "connected"
            )
            CallManager.instance.update(newCall)

            // A call in the take_it_here state is accepted once it connects
            Phone.instance.accept(newCall)
            return
        }

        CallManager.instance.calling = false
        // Incoming call notification ids
        CallManager.instance.notificationIds[75]?.clear()

        // If no call exists for the index, the delegate still gets an empty call. An "eavesdrop"
        // state is kept, and every other state becomes "connected", with startTime reset to -1.
        val call = CallManager.instance.getCall(id = index)?.let {
            val connectedCall = it.copy(
                startTime = -1,
                localState = if (it.hasLocalState("eavesdrop")) it.localState else "connected"
            )
            CallManager.instance.update(connectedCall)
            connectedCall
        } ?: Call.createEmptyCall(delegate.createNewCallExtension())

        delegate.onCallConnected(call)
    }

    fun onCallEnded(
        index: Int,
        @VoipErrors.Types type: Int,
        reason: Int
    ) {
        var call = CallManager.instance.getCall(id = index)
            ?: Call.createEmptyCall(delegate.createNewCallExtension())

        // Calls already marked failed, and empty calls, skip the state change and the delegate,
        // but the endpoint check below still runs.
        if (!call.hasLocalOrRemoteState("failed") && !call.isEmpty) {
            Logging.logCall("onCallEnded - type $type reason $reason", index)
            Logging.logVarz("Call Ended")

            // For example, reason 503 gives "failed" and 487 gives "hangup". Type SWITCH_RTC gives
            // "failed" whatever the reason.
            val actualCall =
                if (VoipErrors.isReasonForHangUpDueToError(reason) || type == VoipErrors.SWITCH_RTC) {
                    CallManager.instance.getCallWithUpdatedLocalState(
                        index,
                        "failed"
                    )
                } else {
                    CallManager.instance.getCallWithUpdatedLocalState(
                        index,
                        "hangup"
                    )
                }

            // If the updated lookup returns null, the call read before the update is kept.
            call = actualCall ?: call
            delegate.onCallEnded(call, type, reason)
        }

        val activeCalls = CallManager.instance.hasOtherActiveCalls(call)
        if (!activeCalls) {
            Phone.instance.destroyEndpoint()
        }
    }

    fun onOutgoingCall(index: Int, headers: HashMap<String, String>) {
        Logging.logCall("onOutgoingCall", index)
        logHeaders(headers)
        // If no call is stored for the index, the delegate receives null.
        val call = CallManager.instance.getCall(id = index)
        delegate.onOutgoingCall(call)
    }

    fun onIncomingCall(index: Int, headers: HashMap<String, String>) {
        Logging.logCall("onIncomingCall", index)

        logHeaders(headers)

        // A missing CALL_ID header becomes an empty string, which is still used to match calls but
        // is not added to the notification set.
        val callId: String = headers[Headers.CALL_ID] ?: ""

        val externalCall = Call(
            id = index,
            customHeaderCallId = callId,
            callExtension = delegate.createNewCallExtension()
        )

        // A call already in "preanswer" or "take_it_here" keeps that state, and any other call is
        // moved to "ringing".
        val actualCall = CallManager.instance.getMatchingCall(externalCall).let {
            if (it.hasAnyLocalState("preanswer", "take_it_here")) {
                it
            } else {
                CallManager.instance.getCallWithUpdatedLocalState(it, "ringing")
            }
        }

        if (callId.isNotEmpty()) {
            // Incoming call notification ids
            CallManager.instance.notificationIds[75]?.add(callId)
        }

        delegate.onIncomingCall(actualCall)
    }

    fun onRemoteRinging(index: Int, headers: HashMap<String, String>) {
        Logging.logCall("onRemoteRinging", index)
        logHeaders(headers)

        // The delegate re-reads the call after the update, so it gets the copy with startTime -1,
        // or null if no call has that index.
        CallManager.instance.getCall(index)?.let {
            val stoppedCall = it.copy(
                startTime = -1
            )

            CallManager.instance.update(stoppedCall)
        }

        delegate.onRemoteRinging(CallManager.instance.getCall(index))

    }

    fun onRefreshStatistics(goodQuality: Boolean) {
        // The !! throws if Phone has no rtcStack set.
        if (Phone.instance.rtcStack!!.isHandoverInProgress) {
            // Quality changes are not reported while a handover is in progress
            return
        }
        delegate.onConnectionQualityChange(
            if (goodQuality) {
                StatsObserver.GOOD
            } else {
                StatsObserver.BAD
            }
        )
    }

    companion object {
        private const val RTT_MS_MAX = 750
    }

}
