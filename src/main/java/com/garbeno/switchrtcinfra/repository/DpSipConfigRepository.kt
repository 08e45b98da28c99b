package com.garbeno.switchrtcinfra.repository

import flow.Flow2
import com.garbeno.switchrtc.config.RegistrationConfig

/**
 * Adds SIP account and registration settings to the base configuration.
 */
interface DpSipConfigRepository : SipConfigRepository {
    val sipConfig: Flow2<SwitchRTCSipConfig>
    val registrationConfig: Flow2<RegistrationConfig>
}
