/*
 * Routes a call leg to the incoming, outgoing or take-it-here handler that matches its CallOrigin,
 * and logs an error for any other origin.
 */
package co.renmetor.calling.rtc

import com.garbeno.switchrtcinfra.data.CallOrigin

internal suspend fun DpSwitchRtcInteractionsImpl.initiateLegCoroutine(origin: CallOrigin, uuid: String) {
    when (origin) {
        CallOrigin.INCOMING -> invokeHandleIncomingCall(uuid)
        // Uses the same incoming handler as INCOMING, except that it passes isPlotHoused = false.
        CallOrigin.INCOMING_NO_PERMISSION -> invokeHandleIncomingCall(uuid, isPlotHoused = false)
        CallOrigin.OUTGOING -> invokeHandleOutgoingCall(uuid)
        CallOrigin.TAKE_IT_HERE -> invokeHandleTakeItHere(uuid)
        else -> appLog.logError(DpSwitchRtcInteractionsImpl.TAG, "Unsupported call origin: $origin for call UUID: $uuid")
    }
}
