package com.garbeno.login.analytics

/**
 * Captures the different authentication methods for the purposes of analytics tracking.
 */
enum class LoginType(val analyticString: String) {
    /**
     * An email address was used to login.
     */
    EMAIL("Open Login"),

    /**
     * The "Sign in with Google" flow was used to login.
     */
    GOOGLE("G Suite"),

    /**
     * The "Sign in with Microsoft" flow was used to login.
     */
    MICROSOFT("Office 365"),

    /**
     * An SSO flow was used to login.
     */
    SAML("SAML"),
}
