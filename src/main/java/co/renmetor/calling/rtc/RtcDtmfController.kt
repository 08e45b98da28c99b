/*
 * Sends a DTMF tone by first playing it locally through the tone player, then passing the same
 * tone code to the RTC wrapper.
 */
package co.renmetor.calling.rtc

import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.repository.DtmfController
import co.renmetor.core.domain.repository.RtcWrapper
import co.renmetor.core.util.TonePlayer
import javax.inject.Inject

@AppScope
class RtcDtmfController @Inject constructor(
    private val rtcWrapper: RtcWrapper,
    private val tonePlayer: TonePlayer
) : DtmfController {
    
    override suspend fun send(tone: Int) {
        tonePlayer.playTone(tone)
        rtcWrapper.sendDtmf(tone)
    }
}
