/*
 * Declares suspend operations on a call leg, each addressed by uuid; only hangupLeg allows a null
 * uuid.
 */
package co.renmetor.calling.rtc

import com.garbeno.switchrtcinfra.data.CallOrigin

interface DpSwitchRtcInteractions {

    suspend fun startLeg(uuid: String, callOrigin: CallOrigin)

    suspend fun answerLeg(uuid: String)

    suspend fun hangupLeg(uuid: String? = null, message: String)

    suspend fun rejectLeg(uuid: String)
}
