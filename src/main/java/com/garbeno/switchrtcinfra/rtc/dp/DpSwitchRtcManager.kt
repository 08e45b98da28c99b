package com.garbeno.switchrtcinfra.rtc.dp

import com.garbeno.switchrtc.WakeupReason
import com.garbeno.switchrtcinfra.data.LegResult
import com.garbeno.switchrtcinfra.data.SwitchRtcCallInfo

/**
 * Only startCall, connectLeg and handleWakeup suspend; the timestamp, DTMF and release calls can
 * be made outside a coroutine.
 */
interface DpSwitchRtcManager {

    /**
     * Start a call.
     *
     * @param switchRtcCallInfo - [SwitchRtcCallInfo] describing the call.
     * @return [LegResult]
     */
    suspend fun startCall(switchRtcCallInfo: SwitchRtcCallInfo): LegResult

    /**
     * Connect a call leg.
     * @param uuid The call identifier.
     * @param e2eTimestamp The e2e timestamp.
     * @return [LegResult]
     */
    suspend fun connectLeg(uuid: String, e2eTimestamp: String?): LegResult

    /**
     * Set the e2e timestamp.
     * @param e2eTimestamp The e2e timestamp.
     */
    fun setE2eTimestamp(e2eTimestamp: String)

    /**
     * Play a DTMF tone.
     * @param value The DTMF tone to play.
     */
    fun playDtmfTone(value: Int)

    /**
     * Release/dispose the RTC resources.
     */
    fun release()

    /**
     * Handle a wakeup event.
     * @param wakeupReason The type of wakeup event.
     */
    suspend fun handleWakeup(wakeupReason: WakeupReason)
}
