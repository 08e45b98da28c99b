// Stand-in for the Amplitude Android SDK's com.amplitude.api.AmplitudeClient (that SDK is not
// served by the Maven Central mirror here): keeps the user and device ids and writes each logged
// event to logcat; nothing leaves the device.
package com.amplitude.api

import android.app.Application
import android.content.Context
import android.util.Log
import org.json.JSONObject

open class AmplitudeClient internal constructor() {

    private var apiKey: String? = null
    private var userId: String? = null
    private var deviceId: String? = null

    @Synchronized
    fun initialize(context: Context, apiKey: String): AmplitudeClient = apply { this.apiKey = apiKey }

    fun enableForegroundTracking(application: Application): AmplitudeClient = this

    @Synchronized
    fun setDeviceId(deviceId: String): AmplitudeClient = apply { this.deviceId = deviceId }

    @Synchronized
    fun setUserId(userId: String?): AmplitudeClient = apply { this.userId = userId }

    @Synchronized
    fun logEvent(eventType: String, eventProperties: JSONObject?) {
        Log.d("Amplitude", "event $eventType $eventProperties (user $userId, device $deviceId)")
    }
}
