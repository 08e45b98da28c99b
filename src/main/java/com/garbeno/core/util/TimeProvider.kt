package com.garbeno.core.util

/**
 * Abstraction over [System.currentTimeMillis].
 */
interface TimeProvider {
    /**
     * Milliseconds since the Unix epoch, as System.currentTimeMillis returns.
     */
    fun currentTimeMillis(): Long
}
