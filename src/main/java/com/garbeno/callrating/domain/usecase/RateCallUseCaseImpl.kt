/*
 * Sends a call rating to the server, then records it in analytics and passes the rating on to
 * in-app review. The PATCH body always carries rate_call and rating, and carries notes and reason
 * only when they are given. Any failure in parsing the id or in the request is logged and returns
 * false, which skips analytics and review. Cancellation is rethrown.
 */
package com.garbeno.callrating.domain.usecase

import com.garbeno.callrating.analytics.CallRatingAnalytics
import com.garbeno.core.data.network.api.CallApi
import com.garbeno.inappreview.usecase.InAppReviewUseCase
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

internal class RateCallUseCaseImpl(
    private val analytics: CallRatingAnalytics,
    private val appLog: AppLog,
    private val callApi: CallApi,
    private val inAppReviewUseCase: InAppReviewUseCase
) : RateCallUseCase {
    companion object {
        private val TAG = RateCallUseCaseImpl::class.java.simpleName
    }

    override suspend fun invoke(
        callId: String,
        rating: Int,
        notes: String?,
        reason: String?
    ): Boolean {
        try {
            // A non-numeric id such as "abc" throws NumberFormatException here, which is caught
            // below and treated as a failure.
            val callIdLong = callId.toLong()
            val properties: Map<String, Any> = buildMap {
                put("rate_call", true)
                put("rating", rating)
                if (notes != null) {
                    put("rating_notes", notes)
                }
                if (reason != null) {
                    put("rating_reason", reason)
                }
            }

            callApi.patchCallWithApiResponse(callIdLong, properties)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Rate call failed", e)
            return false
        }

        // Only reached after the request returns without throwing, so the id is known to parse.
        analytics.submitRating(callId.toLong(), rating, notes, reason)
        inAppReviewUseCase.onCallRated(rating)
        return true
    }
}
