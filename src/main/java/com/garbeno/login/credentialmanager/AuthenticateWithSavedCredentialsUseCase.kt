package com.garbeno.login.credentialmanager

import android.app.Activity

/**
 * Unlike AuthenticateWithGoogleUseCase, a result here may also carry a saved password credential.
 */
interface AuthenticateWithSavedCredentialsUseCase {
    /**
     * Starts the authentication flow from the provided [activity]. Possible outcomes are the user
     * canceling the authentication, the user choosing a password credential or their saved Google
     * Account, or some failure.
     */
    suspend fun authenticate(activity: Activity): Result

    /**
     * SuccessWithPassword holds the password in plain form, and Cancellation is kept apart from
     * Failure so that declining is not reported as an error.
     */
    sealed interface Result {
        /**
         * User has selected a saved password credential. The provided information can be used to
         * authenticate.
         */
        data class SuccessWithPassword(val username: String, val password: String) : Result

        /**
         * User has selected a saved Google Account. The provided information can be used to
         * authenticate.
         */
        data class SuccessWithGoogle(val id: String, val idToken: String) : Result

        /**
         * User canceled the authentication.
         */
        object Cancellation : Result

        /**
         * Something wrong has happened.
         */
        data class Failure(val cause: Exception) : Result
    }
}
