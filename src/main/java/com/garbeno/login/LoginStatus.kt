/*
 * Login states are idle, success, cancelled, or in progress with string resource IDs for a title
 * and message.
 */
package com.garbeno.login

import androidx.annotation.StringRes

sealed class LoginStatus {
    object Idle : LoginStatus()
    object Success : LoginStatus()
    data class InProgress(@StringRes val title: Int, @StringRes val message: Int) : LoginStatus()
    object Cancelled : LoginStatus()
}
