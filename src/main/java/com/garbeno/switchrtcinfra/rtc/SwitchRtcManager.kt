/*
 * Declares the call-leg operations: connecting a leg from call info or by UUID with an end-to-end
 * timestamp, sending DTMF, and disconnecting.
 */
package com.garbeno.switchrtcinfra.rtc

import com.garbeno.switchrtcinfra.data.LegResult
import com.garbeno.switchrtcinfra.data.SwitchRtcCallInfo

interface SwitchRtcManager {

    suspend fun connectLeg(switchRtcCallInfo: SwitchRtcCallInfo): LegResult

    fun sendDtmf2(value: Int)

    fun disconnect()

    suspend fun connectLegByUuid(uuid: String, e2eTimestamp: String): LegResult

}
