/*
 * Contract for requesting Google authorization for a list of OAuth scopes, whose result is
 * granted, needs user consent, failed or cancelled.
 */
package com.garbeno.login.credentialmanager

import android.app.Activity
import android.app.PendingIntent

interface AuthorizeWithGoogleUseCase {
    suspend operator fun invoke(activity: Activity, scopes: List<String>): Result
    sealed interface Result {
        data class Success(val serverAuthCode: String, val accessToken: String) : Result
        data class PendingResolution(val resolution: PendingIntent) : Result
        data class Failure(val cause: Exception) : Result
        object Cancellation : Result
    }
}
