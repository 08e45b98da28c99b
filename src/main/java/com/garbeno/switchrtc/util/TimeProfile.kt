package com.garbeno.switchrtc.util

import com.garbeno.switchrtc.thread.Clock

/**
 * Utility class to measure time profiles
 */
class TimeProfile(start: Boolean = true) {

    /**
     * An unstarted profile holds 0, which no getter reads because each checks started first.
     */
    private var time = if (start) {
        Clock.clock.getTimeNanos()
    } else {
        0L
    }

    /**
     * Returns true when the profile has been started
     */
    val started = start

    /** Returns the nanoticks of current time profile */
    val nanoTicks: Long
        get() = time

    /** Create a new started time profile from the given nanoticks */
    constructor(nanoTicks: Long) : this(true) {
        // Replaces the start time captured by this(true); started stays true.
        time = nanoTicks
    }

    /**
     * Returns time in epoch milliseconds for current time profile.
     * Returns -1 when time profile was not started.
     */
    val timeMillis: Long
        get() {
            if (started.not()) return -1
            // Wall-clock now minus monotonic elapsed time. For example, 2,500,000,000 ns elapsed
            // subtracts 2500 ms.
            return System.currentTimeMillis() - ((Clock.clock.getTimeNanos() - time) / 1000000L)
        }

    /**
     * Computes the total time elapsed since the start of the current time profile
     * @return time in milliseconds or [-1f] when profile was not started.
     */
    fun getTotalElapsedTime(): Float {
        if (started.not()) return -1f
        // Float division keeps fractions: 1,500,000 ns gives 1.5 ms.
        return (Clock.clock.getTimeNanos() - nanoTicks) / 1000000f
    }
}
