/*
 * Sends each DTMF tone by passing it straight to SwitchRtcManager.sendDtmf2.
 */
package com.garbeno.switchrtcinfra.rtc

internal class RtcDtmfController(private val switchRtcManager: SwitchRtcManager) : DtmfController {

    override suspend fun sendTone(tone: Int) {
        switchRtcManager.sendDtmf2(tone)
    }

}
