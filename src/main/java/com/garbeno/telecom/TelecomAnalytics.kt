/*
 * Declares analytics hooks keyed by call uuid, plus delay and timeout thresholds in milliseconds.
 */
package com.garbeno.telecom

interface TelecomAnalytics {
    fun trackEvent(uuid: String, args: String)

    fun setDelayThreshold(delayThresholdMillis: Long)

    fun setTimeoutThreshold(timeoutThresholdMillis: Long)

    fun trackSetup()

    fun trackCallStart(uuid: String)
}
