package com.garbeno.settings.provider.local.util

/**
 * Use case for getting the state of telephony related features and data.
 */
interface TelephonyStateProvider {
    /**
     * Gets the state of the calls on the device.
     *
     * @return True if there is at least one call that is ongoing, on hold, dialing, in
     *         active call, or ringing.
     */
    fun isInCall(): Boolean

    /**
     * Gets the device phone number permission granted state.
     *
     * @return True if the devices phone number permission is granted.
     */
    fun hasPhoneNumberPermission(): Boolean

    /**
     * Gets the device battery optimization permission granted state.
     *
     * @return True if ignoring battery optimizations for this app has granted with this device.
     */
    fun isIgnoringBatteryOptimizations(): Boolean

    /**
     * Gets the device phone number of the line.
     *
     * @return The phone number of the line. May be null if no phone number found.
     */
    fun getDevicePhoneNumber(): String?

    /**
     * Gets if the device is capable of calling features.
     *
     * @return True if device can do calls.
     */
    fun isVoiceCapable(): Boolean
}
