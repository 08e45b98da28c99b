package com.garbeno.login.credentialmanager

import android.app.Activity

interface AuthenticateWithGoogleUseCase {
    /**
     * Starts the authentication flow from the provided [activity].
     */
    suspend operator fun invoke(activity: Activity): Result

    /**
     * Cancellation is separate from Failure so that a user backing out is not treated as an error.
     */
    sealed interface Result {
        /**
         * Authentication has succeeded. An ID Token and IDP User ID are provided so that they can
         * be used to authenticate.
         */
        data class Success(val id: String, val idToken: String) : Result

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
