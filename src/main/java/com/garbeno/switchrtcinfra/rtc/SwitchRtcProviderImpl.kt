/*
 * Creates SwitchRTC instances bound to the application context, passing the given config and
 * observers through unchanged.
 */
package com.garbeno.switchrtcinfra.rtc

import android.app.Application

import com.garbeno.switchrtc.CallObserver
import com.garbeno.switchrtc.MetricObserver
import com.garbeno.switchrtc.NetworkObserver
import com.garbeno.switchrtc.QualityOfServiceObserver
import com.garbeno.switchrtc.SwitchRTC
import com.garbeno.switchrtc.WebRTCObserver
import com.garbeno.switchrtc.config.SystemConfig

class SwitchRtcProviderImpl(private val application: Application) : SwitchRtcProvider {

    override fun createInstance(
        config: SystemConfig,
        callObserver: CallObserver,
        webRTCObserver: WebRTCObserver,
        qosObserver: QualityOfServiceObserver
    ): SwitchRTC {
        // Network and metric observers are fresh empty anonymous objects, so those callbacks only
        // get interface defaults, and createInstance gives callers no way to supply them.
        return SwitchRTC(
            application,
            config,
            object : NetworkObserver {},
            object : MetricObserver {},
            callObserver,
            webRTCObserver,
            qosObserver
        )
    }
}
