/*
 * Exposes a switch RTC configuration flow and derives separate SIP and media configuration flows
 * from it.
 */
package co.renmetor.core.domain.repository

import co.renmetor.core.domain.model.SwitchRtcConfig

import com.garbeno.switchrtc.MediaConfig
import com.garbeno.switchrtc.SipConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface SipConfigRepository {

    /**
     * Default getters map each emitted config, so implementers supply only switchRtcConfig.
     */
    val sipConfig: Flow<SipConfig>
        get() = switchRtcConfig.map { it.sipConfig }
    val mediaConfig: Flow<MediaConfig>
        get() = switchRtcConfig.map { it.mediaConfig }

    val switchRtcConfig: Flow<SwitchRtcConfig>
}
