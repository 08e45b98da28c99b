/*
 * Adds a default analytics call that records a single in-app review event.
 */
package com.garbeno.inappreview

import com.garbeno.analytics.Analytics

interface InAppReviewAnalytics : Analytics {
    fun trackInAppReview() {
        trackEvent(eventName = "in app review")
    }
}
