package com.garbeno.switchrtcinfra.rtc

import com.garbeno.switchrtc.SwitchRTC
import com.garbeno.switchrtc.config.InboundCallConfig
import com.garbeno.switchrtc.config.OutboundCallConfig
import com.garbeno.switchrtc.media.VideoController
import com.garbeno.switchrtcinfra.repository.SwitchRTCSipConfig
import kotlinx.coroutines.flow.Flow

/**
 * Supplies the SwitchRTC instance as a Flow rather than directly. Both create methods and
 * getVideoController return nullable results that callers must check. Calling getVideoController
 * without arguments passes isEnabled = false.
 */
interface SwitchRtcConfigurationManager {
    /**
     * Prepares the SwitchRTC configuration.
     */
    suspend fun prepareConfiguration()

    /**
     * Provides a Flow containing the SwitchRTC instance.
     *
     * @return A Flow emitting the SwitchRTC instance.
     */
    fun getSwitchRtc(): Flow<SwitchRTC>

    /**
     * Creates an outbound call configuration.
     *
     * @param config The SIP configuration details for the outbound call.
     * @param headersMap Headers to be included in the call configuration.
     * @param isIncomingCall Indicates whether this call is incoming (true) or outgoing (false).
     * @return The configured [OutboundCallConfig] instance.
     */
    fun createOutboundCallConfig(
        config: SwitchRTCSipConfig,
        headersMap: Map<String, String>,
        isIncomingCall: Boolean
    ): OutboundCallConfig

    /**
     * Creates an inbound call configuration.
     *
     * @param headersMap A map of headers to be applied to the inbound call configuration.
     * @return The configured [InboundCallConfig] instance.
     */
    fun createInboundCallConfig(headersMap: Map<String, String>): InboundCallConfig

    /**
     * Retrieves the video controller for SwitchRTC.
     *
     * @return The [VideoController] instance.
     */
    fun getVideoController(isEnabled: Boolean = false): VideoController
}
