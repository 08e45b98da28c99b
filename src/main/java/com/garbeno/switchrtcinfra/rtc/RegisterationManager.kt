/*
 * Lets a SwitchRTC instance be handed over for binding.
 */
package com.garbeno.switchrtcinfra.rtc

import com.garbeno.switchrtc.SwitchRTC

interface RegisterationManager {
    fun bindSwitchRtc(switchRTC: SwitchRTC)
}
