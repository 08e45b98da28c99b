/*
 * Groups string constants for login errors, with upper-case codes in ErrorType and lower-case
 * strings in AuthEmailErrorString. NO_USER appears in both, once in each casing, so check which
 * object a comparison uses.
 */
package com.garbeno.login.util

object LoginConstants {

    object ErrorType {
        const val ACCOUNT_PENDING = "ACCOUNT_PENDING"
        const val ACCOUNT_SUSPENDED = "ACCOUNT_SUSPENDED"
        const val NO_USER = "NO_USER"
    }

    object AuthEmailErrorString {
        const val TOO_MANY_ATTEMPTS = "too_many_attempts"
        const val REQUIRES_GOOGLE = "google"
        const val REQUIRES_MICROSOFT = "microsoft"
        const val INVALID_CREDENTIALS = "invalid_credentials"
        const val INVALID_PASSWORD = "invalid_password"
        const val NO_USER = "no_user"
    }
}
