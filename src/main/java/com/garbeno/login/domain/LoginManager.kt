package com.garbeno.login.domain

import Oi.C_2
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Central management of the login process.
 */
interface LoginManager {

    /**
     * Status stream for the whole login process, from Idle through InProgress to success,
     * cancellation or error.
     */
    fun observeState(): C_2<LoginStatus>

    suspend fun resumeLogin(activity: AppCompatActivity)

    /**
     * activity defaults to null, so email login can be called without an activity.
     */
    suspend fun loginEmail(email: String, password: String, activity: AppCompatActivity? = null)

    suspend fun handleResolution(activity: AppCompatActivity, resolutionData: Intent)
    suspend fun loginWithGoogle(activity: AppCompatActivity)

    suspend fun loginWithMicrosoft(activity: AppCompatActivity, preselectAccount: Boolean)

    suspend fun loginWithToken(accessToken: String)

    suspend fun loginWithAccessToken(accessToken: String)

    suspend fun checkIntuneCompliance(activity: AppCompatActivity)

    fun reset()
}
