package com.garbeno.login.credentialmanager

import android.app.Activity

/**
 * This use case saves a password to the credential manager.
 */
interface SavePasswordUseCase {

    /**
     * Cancellation is kept apart from Failure so callers need not treat a dismissed save as an
     * error.
     */
    sealed interface Result {
        object Success : Result
        data class Failure(val cause: Exception) : Result
        object Cancellation : Result
    }

    suspend fun savePassword(activity: Activity, username: String, password: String): Result
}
