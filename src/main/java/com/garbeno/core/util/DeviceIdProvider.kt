package com.garbeno.core.util

/** Interface for providing the device's identifier. */
interface DeviceIdProvider {

    /**
    * @return The device identifier, or an empty string if it could not be determined.
    */
    fun getDeviceId(): String
}
