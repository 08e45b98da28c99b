/*
 * Bundles the SIP settings and media settings into one immutable value.
 */
package co.renmetor.core.domain.model

import com.garbeno.switchrtc.MediaConfig
import com.garbeno.switchrtc.SipConfig

data class SwitchRtcConfig(
    val sipConfig: SipConfig,
    val mediaConfig: MediaConfig
)
