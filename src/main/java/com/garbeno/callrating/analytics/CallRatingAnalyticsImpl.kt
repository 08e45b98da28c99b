/*
 * Splits analytics across two backends. Generic events go straight to the wrapped Analytics, while
 * call ratings go to CallingAnalytics as typed properties.
 */
package com.garbeno.callrating.analytics

import com.garbeno.analytics.Analytics
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.Properties

class CallRatingAnalyticsImpl(
    private val analytics: Analytics,
    private val callingAnalytics: CallingAnalytics,
) : CallRatingAnalytics {
    override fun trackEvent(eventName: String, properties: Map<String, String>?) {
        analytics.trackEvent(eventName, properties)
    }

    override fun submitRating(callId: Long, rating: Int, notes: String?, reason: String?) {
        callingAnalytics.trackCallRating(
            Properties.CallId(callId),
            Properties.CallRating(rating),
            reason?.let { Properties.CallRatingReason(it) },
            notes?.let { Properties.CallRatingNote(it) })
    }
}
