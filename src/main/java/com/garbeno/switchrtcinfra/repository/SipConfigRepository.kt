/*
 * Exposes the SDK log level and system configuration as Flows that callers collect.
 */
package com.garbeno.switchrtcinfra.repository

import kotlinx.coroutines.flow.Flow
import com.garbeno.switchrtc.LogLevel
import com.garbeno.switchrtc.config.SystemConfig

interface SipConfigRepository {
    val logLevel: Flow<LogLevel>
    val systemConfig: Flow<SystemConfig>
}
