/*
 * A Timber tree that forwards to Crashlytics. A line carrying a throwable is recorded as an
 * exception unless the supplied predicate rejects it. Other lines above debug priority go to the
 * Crashlytics log only when their tag starts with ActiveCall:.
 */
package com.garbeno.loggingimpl

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree(
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val shouldIgnoreThrowable: (Throwable) -> Boolean,
) : Timber.Tree() {
    companion object {

        private val ignoredPriorities = setOf(Log.DEBUG, Log.VERBOSE)
    }

    /**
     * An exception thrown by the predicate or by either Crashlytics call is swallowed here rather
     * than reaching the logging caller.
     */
    private fun recordThrowable(message: String, throwable: Throwable) {
        try {
            if (!shouldIgnoreThrowable(throwable)) {
                firebaseCrashlytics.log(message)
                firebaseCrashlytics.recordException(throwable)
            }
        } catch (ignored: Exception) {}
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (t != null) {
            recordThrowable(message, t)
        } else {
            // Ignore debug / verbose statements; other messages are only
            // logged for ActiveCall tags.
            if (priority !in ignoredPriorities) {
                // The prefix includes the colon, so a tag of exactly ActiveCall does not match.
                if (tag?.startsWith("ActiveCall:") == true) {
                    firebaseCrashlytics.log(message)
                }
            }
        }
    }

    interface Factory {
        fun create(shouldIgnoreThrowable: (Throwable) -> Boolean): CrashlyticsTree
    }
}
