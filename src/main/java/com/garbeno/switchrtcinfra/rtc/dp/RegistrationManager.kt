package com.garbeno.switchrtcinfra.rtc.dp

import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.SwitchRTC

/**
 * register and unregister suspend; setSwitchRtc is a plain call that only sets the registration
 * context.
 */
interface RegistrationManager {

    /**
     * Register Switch with the given context.
     *
     * @param switchRTC [SwitchRTC] registration context
     * @param reason The [Reason] for the registration.
     */
    suspend fun register(switchRTC: SwitchRTC, reason: Reason)

    /**
     * Unregister Switch.
     */
    suspend fun unregister()

    /**
     * Set the registration context.
     *
     * @param switchRTC [SwitchRTC] registration context
     */
    fun setSwitchRtc(switchRTC: SwitchRTC)
}
