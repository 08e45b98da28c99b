package com.garbeno.switchrtcinfra.repository

import flow.Flow2
import com.garbeno.switchrtc.LogLevel
import com.garbeno.switchrtc.config.SystemConfig

/**
 * Log level and system settings, shared by every SIP configuration repository.
 */
interface SipConfigRepository {
    val logLevel: Flow2<LogLevel>
    val systemConfig: Flow2<SystemConfig>
}
