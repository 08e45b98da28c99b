/*
 * Sends DTMF tones by handing each tone straight to the RTC manager's playDtmfTone.
 */
package com.garbeno.switchrtcinfra.rtc.dp

import com.garbeno.switchrtcinfra.rtc.DtmfController

class RtcDtmfController(private val dpSwitchRtcManager: DpSwitchRtcManager) : DtmfController {

    override suspend fun sendDtmfTone(tone: Int) {
        dpSwitchRtcManager.playDtmfTone(tone)
    }
}
