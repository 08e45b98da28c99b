/*
 * Records a call-started analytics event for a call UUID once the active call repository yields a
 * qualifying call, tagged with the HD source, the call's id and type, the origin and the
 * leg-connection flag.
 */
package co.renmetor.calling.rtc

import Oi.E
import com.garbeno.callanalytics.models.CallSourceType
import com.garbeno.callanalytics.models.Properties.CallId
import com.garbeno.callanalytics.models.Properties.CallOriginProperty
import com.garbeno.callanalytics.models.Properties.CallSourceTypeProperty
import com.garbeno.callanalytics.models.Properties.CallTypeProperty
import com.garbeno.callanalytics.models.Properties.CallUUID
import com.garbeno.callanalytics.models.Properties.RequiresLegConnection
import com.garbeno.switchrtcinfra.data.CallOrigin

internal suspend fun DpSwitchRtcInteractionsImpl.trackCallCoroutine(
    uuid: String,
    origin: CallOrigin,
    requiresLegConnection: Boolean,
) {
    // Only a non-null call that is not a new outgoing call passes the predicate; a null result
    // returns without tracking anything.
    val call = activeCallRepository.observeCall(uuid).E { call -> call != null && !call.isNewOutgoingCall() } ?: return
    callingAnalytics.trackCallStarted(
        CallUUID(uuid),
        CallId(call.id),
        CallSourceTypeProperty(CallSourceType.HD),
        CallTypeProperty(call.callType),
        CallOriginProperty(origin),
        RequiresLegConnection(requiresLegConnection),
    )
}
