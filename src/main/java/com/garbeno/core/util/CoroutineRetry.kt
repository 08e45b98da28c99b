/*
 * Runs a suspending block up to times attempts, doubling the wait after each failure, and rethrows
 * cancellation at once.
 */
package com.garbeno.core.util

import java.util.concurrent.CancellationException

suspend fun <T> retry(
    times: Int = 3,
    delay: Long = 100L,
    listener: RetryListener? = null,
    block: suspend () -> T
): T {
    var currentDelay = delay
    // With times=3 and delay=100: try, wait 100, try, wait 200, then a final try whose exception
    // propagates; times of 1 or less runs the block once.
    repeat(times - 1) { attempt ->
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            listener?.onRetry(attempt + 1)
            kotlinx.coroutines.delay(currentDelay)
            currentDelay *= 2
        }
    }
    return block()
}
