// Stand-in for Firebase Remote Config (not served by Maven Central). Nothing is fetched from a
// server, so every key answers its in-app default, or the static default of its type (false, "",
// 0, 0.0) when it has none, as the real SDK does before any fetch. Settings, defaults, fetch and
// activate answer completed tasks; activate reports that nothing new was activated.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val defaults = LinkedHashMap<String, String>()

    @Synchronized
    fun getBoolean(key: String): Boolean = defaults[key]?.let { it.equals("true", ignoreCase = true) || it == "1" } ?: false

    @Synchronized
    fun getString(key: String): String = defaults[key] ?: ""

    @Synchronized
    fun getLong(key: String): Long = defaults[key]?.toLongOrNull() ?: 0L

    @Synchronized
    fun getDouble(key: String): Double = defaults[key]?.toDoubleOrNull() ?: 0.0

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /** The XML defaults resource is not read: no Context reaches this stand-in. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> = Tasks.forResult(null)

    fun fetch(): Task<Void?> = Tasks.forResult(null)

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> = Tasks.forResult(null)

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

val com.google.firebase.Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
    val fetchTimeoutInSeconds: Long,
) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L
        var fetchTimeoutInSeconds: Long = 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
