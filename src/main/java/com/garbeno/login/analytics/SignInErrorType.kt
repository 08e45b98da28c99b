/*
 * Sign-in failure reasons; analyticString is sent as the "issue" value of the "sign in error"
 * event.
 */
package com.garbeno.login.analytics

enum class SignInErrorType(val analyticString: String) {
    DEFAULT("default"),

    EMPTY_UBER_PHONE("empty uber phone"),

    NO_USER("no user"),

    NO_USER_401("401 no user"),

    PENDING("pending"),

    SUSPENDED("suspended"),

    TOO_MANY_ATTEMPTS("too many attempts");

}
