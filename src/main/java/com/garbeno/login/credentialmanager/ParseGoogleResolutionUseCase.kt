/*
 * Contract for reading the result Intent of a Google authorization resolution into a server auth
 * code and access token, or a Failure.
 */
package com.garbeno.login.credentialmanager

import android.app.Activity
import android.content.Intent

interface ParseGoogleResolutionUseCase {
    suspend operator fun invoke(activity: Activity, resolutionData: Intent): Result
    sealed interface Result {
        data class Success(val serverAuthCode: String, val accessToken: String) : Result
        data class Failure(val cause: Exception) : Result
    }
}
