// Stand-in for Firebase Remote Config (not served by Maven Central). There is no server: a fetch
// succeeds with no remote values, so every key answers its in-app default (the defaults XML), or the static default of
// its type (false, "", 0, 0.0) when it has none, as the real SDK does before any fetch. Settings,
// defaults, fetch and activate answer completed tasks; activate reports that nothing new was
// activated. info reports the last fetch (its time and status) and all lists the keys that have a
// value with the source of each.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val defaults = LinkedHashMap<String, String>()

    private var minimumFetchIntervalInSeconds = 12 * 60 * 60L

    private var lastFetch = FirebaseRemoteConfigInfo(fetchTimeMillis = -1L, lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET)

    /** The last fetch: -1 and LAST_FETCH_STATUS_NO_FETCH_YET until the first fetch. */
    val info: FirebaseRemoteConfigInfo
        @Synchronized get() = lastFetch

    /** Every key that has a value; with no remote values they all come from the in-app defaults. */
    val all: Map<String, FirebaseRemoteConfigValue>
        @Synchronized get() = defaults.mapValues { (_, value) -> FirebaseRemoteConfigValue(value, VALUE_SOURCE_DEFAULT) }

    @Synchronized
    fun getBoolean(key: String): Boolean = defaults[key]?.let { it.equals("true", ignoreCase = true) || it == "1" } ?: false

    @Synchronized
    fun getString(key: String): String = defaults[key] ?: ""

    @Synchronized
    fun getLong(key: String): Long = defaults[key]?.toLongOrNull() ?: 0L

    @Synchronized
    fun getDouble(key: String): Double = defaults[key]?.toDoubleOrNull() ?: 0.0

    @Synchronized
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds
        return Tasks.forResult(null)
    }

    /** Reads the XML defaults resource (`<defaultsMap><entry><key/><value/></entry>...`) from the FirebaseApp's context. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = com.google.firebase.FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId)
        val read = LinkedHashMap<String, String>()
        var tag: String? = null
        var key: String? = null
        var value = ""
        while (parser.next() != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                org.xmlpull.v1.XmlPullParser.START_TAG -> { tag = parser.name; if (tag == "entry") { key = null; value = "" } }
                org.xmlpull.v1.XmlPullParser.TEXT -> when (tag) { "key" -> key = parser.text.trim(); "value" -> value = parser.text }
                org.xmlpull.v1.XmlPullParser.END_TAG -> { if (parser.name == "entry") key?.let { read[it] = value }; tag = null }
            }
        }
        synchronized(this) { defaults.putAll(read) }
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void?> = fetch(minimumFetchIntervalInSeconds)

    /** A fetch younger than the interval is reused (nothing changes); otherwise a new fetch succeeds now. */
    @Synchronized
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> {
        val now = System.currentTimeMillis()
        val fetchedAt = lastFetch.fetchTimeMillis
        if (fetchedAt < 0 || now - fetchedAt >= minimumFetchIntervalInSeconds * 1000) {
            lastFetch = FirebaseRemoteConfigInfo(fetchTimeMillis = now, lastFetchStatus = LAST_FETCH_STATUS_SUCCESS)
        }
        return Tasks.forResult(null)
    }

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    companion object {
        const val LAST_FETCH_STATUS_SUCCESS = -1
        const val LAST_FETCH_STATUS_NO_FETCH_YET = 0
        const val LAST_FETCH_STATUS_FAILURE = 1
        const val LAST_FETCH_STATUS_THROTTLED = 2

        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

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

/** When the last fetch happened (-1: never) and how it ended. */
class FirebaseRemoteConfigInfo(val fetchTimeMillis: Long, val lastFetchStatus: Int)

/** A key's value as text and where it came from (VALUE_SOURCE_*). */
class FirebaseRemoteConfigValue(private val value: String, val source: Int) {
    fun asString(): String = value
}
