package com.garbeno.core.util

/**
 * Callback interface for retry attempts.
 */
interface RetryListener {
    /**
     * Called on a retry attempt with the attempt count.
     */
    fun onRetry(count: Int)
}
