package com.garbeno.switchrtcinfra.rtc

/**
 * Manages Dual-Tone Multi-Frequency (DTMF) signaling during a call.
 */
interface DtmfController {
    /**
     * Sends the given DTMF tone.
     *
     * @param tone The DTMF tone to send.
     */
    suspend fun sendDtmfTone(tone: Int)
}
