// Stand-in for Firebase Crashlytics (not served by Maven Central): keeps the breadcrumb log, the
// recorded exceptions, the user id and custom keys in memory and writes them to logcat; nothing
// leaves the device.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    private val logLines = ArrayDeque<String>()
    private val customKeys = LinkedHashMap<String, String>()
    private var userId: String = ""

    @Synchronized
    fun log(message: String) {
        if (logLines.size == MAX_LOG_LINES) logLines.removeFirst()
        logLines.addLast(message)
    }

    @Synchronized
    fun recordException(throwable: Throwable) {
        Log.w(TAG, "Non-fatal for user '$userId', keys $customKeys, last log $logLines", throwable)
    }

    @Synchronized
    fun setUserId(identifier: String) {
        userId = identifier
    }

    @Synchronized
    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    @Synchronized
    fun setCustomKeys(keysAndValues: CustomKeysAndValues) {
        customKeys.putAll(keysAndValues.keysAndValues)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private const val MAX_LOG_LINES = 64
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

/** Stand-in for Crashlytics' CustomKeysAndValues: custom keys set in one call. */
class CustomKeysAndValues internal constructor(internal val keysAndValues: Map<String, String>) {

    class Builder {
        private val keysAndValues = LinkedHashMap<String, String>()

        fun putString(key: String, value: String): Builder = apply { keysAndValues[key] = value }

        fun build(): CustomKeysAndValues = CustomKeysAndValues(LinkedHashMap(keysAndValues))
    }
}

/** Stand-in for Crashlytics' KeyValueBuilder, the receiver of the setCustomKeys { key(..) } block. */
class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {
    fun key(key: String, value: String) = crashlytics.setCustomKey(key, value)
}

val com.google.firebase.Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Unit) {
    KeyValueBuilder(this).init()
}
