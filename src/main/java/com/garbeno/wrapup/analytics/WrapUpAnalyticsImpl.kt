/*
 * Forwards each WrapUpAnalytics call to the shared Analytics tracker as a fixed event name. Only
 * completion adds a property.
 */
package com.garbeno.wrapup.analytics

import com.garbeno.analytics.Analytics

internal class WrapUpAnalyticsImpl(private val analytics: Analytics) : WrapUpAnalytics {
    override fun trackSelectDisposition() {
        analytics.trackEvent("call dispositions: select disposition")
    }

    override fun trackAddCallPurpose() {
        analytics.trackEvent("call dispositions: add call purpose")
    }

    override fun trackAddDispositionMenu() {
        analytics.trackEvent("call dispositions: add disposition menu")
    }

    override fun trackOpen() {
        analytics.trackEvent("call dispositions: open")
    }

    /**
     * The count is sent as a string under "number of dispositions", so a count of 3 is reported as
     * "3".
     */
    override fun trackComplete(dispositionCount: Int) {
        analytics.trackEvent(
            eventName = "call dispositions: complete",
            properties = mapOf(
                "number of dispositions" to dispositionCount.toString()
            )
        )
    }

    override fun trackAddNote() {
        analytics.trackEvent("call dispositions: add note")
    }
}
