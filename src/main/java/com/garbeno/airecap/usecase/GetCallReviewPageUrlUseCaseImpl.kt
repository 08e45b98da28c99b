/*
 * Builds a call's review page link. It appends a fixed path and a slash to the base URL, then the
 * call id as a path segment, then the session token as the authorization query parameter. When
 * isDm is set it also adds is_uc_call=True.
 */
package com.garbeno.airecap.usecase

import android.net.Uri

class GetCallReviewPageUrlUseCaseImpl : GetCallReviewPageUrlUseCase {
    override fun buildReviewPageUrl(
        sessionAuthToken: String,
        isDm: Boolean,
        callId: Long,
        baseUrl: String
    ): String {
        val uriBuilder = Uri.parse(baseUrl + URL + "/").buildUpon()
        // Call id 7 becomes the final path segment "7".
        uriBuilder.appendPath(callId.toString())
        uriBuilder.appendQueryParameter("authorization", sessionAuthToken)
        if (isDm) uriBuilder.appendQueryParameter("is_uc_call", "True")

        return uriBuilder.build().toString()
    }

    companion object {
        private const val URL = "/shared/callai/sharelink"
    }
}
