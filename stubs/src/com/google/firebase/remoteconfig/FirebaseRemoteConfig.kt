// Stand-in for Firebase Remote Config (not served by Maven Central). Nothing is fetched from a
// server, so every key answers its in-app default, or the static default of its type (false, "",
// 0, 0.0) when it has none, as the real SDK does before any fetch.
package com.google.firebase.remoteconfig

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

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

val com.google.firebase.Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
