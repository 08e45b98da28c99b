package com.garbeno.login.analytics

import com.garbeno.analytics.Analytics

/**
 * Every method here reports through trackEvent inherited from Analytics.
 */
interface LoginAnalytics : Analytics {
    /**
     * Tracks a "login" event for the given [loginType].
     *
     * @param loginType could be email, google, microsoft or saml depending on the login type used.
     * @param success set as true if the user successfully logged in, false if otherwise.
     */
    fun trackLogin(loginType: LoginType, success: Boolean) {
        // The success flag is sent as the string "true" or "false".
        trackEvent(
            "login",
            mapOf(
                "login type" to loginType.analyticString,
                "successful" to success.toString(),
            ),
        )
    }

    /**
     * Tracks an "sign in success" event
     */
    fun trackSignInSuccess() {
        trackEvent("sign in success")
    }

    /**
     * Tracks an "sign in error" event  with an [SignInErrorType]
     */
    fun trackSignInError(signInErrorType: SignInErrorType) {
        trackEvent(
            "sign in error", mapOf("issue" to signInErrorType.analyticString)
        )
    }

    /**
     * Tracks an "mfa failed" event with the given [signInErrorType].
     *
     * @param signInErrorType The mfa error that occurred
     */
    fun trackMfaFailure(signInErrorType: MfaErrorType) {
        // MFA events carry a "login: " prefix, unlike the other events here.
        trackEvent(
            "login: mfa_failed", mapOf("issue" to signInErrorType.analyticString)
        )
    }

    fun trackMfaSuccess() {
        trackEvent("login: mfa_success")
    }

    fun trackMfaAttempt() {
        trackEvent("login: mfa_attempt")
    }

    fun trackBookDemo() {
        trackEvent("book demo")
    }

    /**
     * Only the exception class name and message are sent; a null message is sent as an empty
     * string rather than omitted.
     */
    fun trackGoogleOneTapError(supported: Boolean, exception: Exception) {
        trackEvent(
            "google one tap launch error",
            mapOf(
                "feature supported" to supported.toString(),
                "exception" to exception::class.java.name,
                "message" to (exception.message ?: ""),
            )
        )
    }
}
