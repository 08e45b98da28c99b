package com.garbeno.login.analytics

/**
 * Captures the different mfa failure types for the purposes of analytics tracking.
 */
enum class MfaErrorType(val analyticString: String) {
    /**
     * User has reached the lock account threshold for trying to enter the mfa code
     */
    MFA_ACCOUNT_LOCKED("account locked"),

    /**
     * This failure type is used to capture all other types of failures that might occur in the mfa
     * flow which we didn't expect.
     */
    MFA_UNEXPECTED_ERROR("unexpected error"),
}
