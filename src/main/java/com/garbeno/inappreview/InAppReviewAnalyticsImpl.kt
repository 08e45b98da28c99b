/*
 * Every Analytics call is delegated to the wrapped instance, and trackInAppReview comes in through
 * the interface default.
 */
package com.garbeno.inappreview

import com.garbeno.analytics.Analytics

class InAppReviewAnalyticsImpl(
    private val analytics: Analytics
) : Analytics by analytics, InAppReviewAnalytics
