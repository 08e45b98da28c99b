// Stand-in for Firebase Analytics (not served by Maven Central): keeps the user id and user
// properties in memory and writes each logged event to logcat; nothing leaves the device.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    private val userProperties = LinkedHashMap<String, String?>()
    private var userId: String? = null

    @Synchronized
    fun logEvent(name: String, params: Bundle?) {
        Log.d(TAG, "event $name ${params?.keySet()?.associateWith { params.get(it) } ?: emptyMap<String, Any?>()} (user $userId)")
    }

    @Synchronized
    fun setUserId(id: String?) {
        userId = id
    }

    @Synchronized
    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: android.content.Context): FirebaseAnalytics = instance

        internal fun getInstance(): FirebaseAnalytics = instance
    }
}

val com.google.firebase.Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
