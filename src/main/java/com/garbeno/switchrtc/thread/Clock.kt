package com.garbeno.switchrtc.thread

import android.os.SystemClock

/**
 * Provides the monotonic time, shared through a lazily created instance.
 */
open class Clock {

    companion object {
        /**
         * Created on first access; Kotlin's lazy defaults to synchronized initialization, so every
         * caller gets this one instance.
         */
        val clock: Clock by lazy {
            Clock()
        }
    }

    /**
     * Returns in nanoseconds the amount of time that has elapsed since as described in SystemClock.elapsedRealtimeNanos.
     */
    open fun getTimeNanos() = SystemClock.elapsedRealtimeNanos()

}
