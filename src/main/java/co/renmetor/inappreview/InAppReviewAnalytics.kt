/*
 * Adds a default method that records a review request as a fixed analytics event with no
 * properties.
 */
package co.renmetor.inappreview

import co.renmetor.analytics.Analytics

interface InAppReviewAnalytics : Analytics {

    fun trackInAppReviewRequested() {
        trackEvent(IN_APP_REVIEW_REQUESTED, null)
    }

    companion object {
        const val IN_APP_REVIEW_REQUESTED = "in app review"
    }
}
