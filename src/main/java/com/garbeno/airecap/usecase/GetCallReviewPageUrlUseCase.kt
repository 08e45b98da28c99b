/*
 * A single-method contract for building a call's review page link, so it can also be given as a
 * lambda.
 */
package com.garbeno.airecap.usecase

fun interface GetCallReviewPageUrlUseCase {

    fun buildReviewPageUrl(
        sessionAuthToken: String,
        isDm: Boolean,
        callId: Long,
        baseUrl: String
    ): String
}
