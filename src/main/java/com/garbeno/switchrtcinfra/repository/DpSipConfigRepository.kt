/*
 * Adds Flows of SIP account and registration settings to the inherited log-level and system-config
 * Flows.
 */
package com.garbeno.switchrtcinfra.repository

import kotlinx.coroutines.flow.Flow
import com.garbeno.switchrtc.config.RegistrationConfig

interface DpSipConfigRepository : SipConfigRepository {
    val sipConfig: Flow<SwitchRTCSipConfig>
    val registrationConfig: Flow<RegistrationConfig>
}
