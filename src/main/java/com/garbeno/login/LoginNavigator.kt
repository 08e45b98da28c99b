package com.garbeno.login

import androidx.appcompat.app.AppCompatActivity

/**
 * The implementation decides where the login flow goes on success or exit, and each call passes
 * the activity to navigate from.
 */
interface LoginNavigator {
    /**
     * Called after a successful login
     */
    fun onLoginSuccess(activity: AppCompatActivity)

    /**
     * Exit the login flow
     */
    fun onLoginExit(activity: AppCompatActivity)
}
