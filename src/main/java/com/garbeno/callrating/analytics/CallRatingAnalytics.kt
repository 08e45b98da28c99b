/*
 * Adds a call-rating submission to the general Analytics contract.
 */
package com.garbeno.callrating.analytics

import com.garbeno.analytics.Analytics

interface CallRatingAnalytics : Analytics {
    fun submitRating(callId: Long, rating: Int, notes: String?, reason: String?)
}
