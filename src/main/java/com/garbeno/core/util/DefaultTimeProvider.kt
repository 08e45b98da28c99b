/*
 * Implements TimeProvider with the system wall-clock time in epoch milliseconds.
 */
package com.garbeno.core.util

object DefaultTimeProvider : TimeProvider {
    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
