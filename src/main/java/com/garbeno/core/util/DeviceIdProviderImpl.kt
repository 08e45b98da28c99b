/*
 * Reads the secure ANDROID_ID setting once, at construction, and always returns that stored value,
 * empty when the setting is null.
 */
package com.garbeno.core.util

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings

@SuppressLint("HardwareIds")
class DeviceIdProviderImpl(private val application: Application) : DeviceIdProvider {
    private val androidId: String =
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    override fun getDeviceId(): String {
        return androidId
    }
}
