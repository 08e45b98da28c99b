/*
 * Login failures that are both a LoginResult and a LoginStatus, so the same value can be returned
 * from a login call or emitted as a status.
 */
package com.garbeno.login.domain

import com.garbeno.core.util.SimpleToString

sealed class LoginDialpadError : LoginResult, LoginStatus {
    object NetworkError : LoginDialpadError() {
        /**
         * toString delegates to a helper built from the object's class.
         */
        private val toStringHelper: SimpleToString<NetworkError> = SimpleToString(NetworkError::class)
        override fun toString() = toStringHelper.toString()
    }
    /**
     * accountLockedUntil defaults to null, so it is set only when the response carries it.
     */
    data class HttpError(
        val accountLockedUntil: Double? = null,
        val statusCode: Int,
        val errorType: String,
        val errorMessage: String
    ) : LoginDialpadError()
}
