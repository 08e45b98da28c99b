/*
 * Builds a SwitchRTC instance wired to the observer passed in.
 */
package co.renmetor.core.domain.repository

import com.garbeno.switchrtc.SwitchRTC
import com.garbeno.switchrtc.SwitchRTCObserver

interface SwitchRtcProvider {
    fun createInstance(observer: SwitchRTCObserver): SwitchRTC
}
