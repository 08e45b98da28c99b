/*
 * Defines the login entry points: email, Google, Microsoft, token and automatic sign-in. It also
 * defines a status stream that callers observe as a SharedFlow of LoginStatus.
 */
package com.garbeno.login.domain

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.SharedFlow

/**
 * Central management of the login process.
 */
interface LoginManager {

    fun observeStatus(): SharedFlow<LoginStatus>

    suspend fun autoSignIn(activity: AppCompatActivity)

    /**
     * The activity defaults to null, so callers can log in by email without passing one.
     */
    suspend fun loginEmail(email: String, password: String, activity: AppCompatActivity? = null)

    suspend fun handleGoogleResolutionResult(activity: AppCompatActivity, resolutionData: Intent)
    suspend fun loginGoogle(activity: AppCompatActivity)

    suspend fun loginMicrosoft(activity: AppCompatActivity, allowConsentDialog: Boolean)

    suspend fun loginWithToken(accessToken: String)

    suspend fun loginWithAccessToken(accessToken: String)

    suspend fun loginMicrosoftIfIntuneCompliant(activity: AppCompatActivity)

    fun reset()
}
