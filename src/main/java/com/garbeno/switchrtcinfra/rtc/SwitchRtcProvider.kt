/*
 * Defines the factory contract for building a SwitchRTC instance from a system config and three
 * observers, so the configuration manager never constructs the SDK directly.
 */
package com.garbeno.switchrtcinfra.rtc

import com.garbeno.switchrtc.CallObserver
import com.garbeno.switchrtc.QualityOfServiceObserver
import com.garbeno.switchrtc.SwitchRTC
import com.garbeno.switchrtc.WebRTCObserver
import com.garbeno.switchrtc.config.SystemConfig

/**
 * Abstraction, used as factory, SwitchRTC creator.
 */
interface SwitchRtcProvider {

    fun createInstance(
        config: SystemConfig,
        callObserver: CallObserver,
        webRTCObserver: WebRTCObserver,
        qosObserver: QualityOfServiceObserver
    ): SwitchRTC
}
