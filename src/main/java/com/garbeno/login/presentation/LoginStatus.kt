/*
 * States the login screen moves through: idle, in progress with a title and message, MFA or Google
 * resolution needed, success and cancelled; LoginError subclasses add error states.
 */
package com.garbeno.login.presentation

import android.app.PendingIntent
import androidx.annotation.StringRes
import com.garbeno.login.domain.model.MfaResult

sealed class LoginStatus {
    object Idle : LoginStatus()
    data class InProgress(@StringRes val title: Int, @StringRes val message: Int) : LoginStatus()
    data class MfaRequired(val mfaResult: MfaResult.Success) : LoginStatus()
    data class GoogleResolutionRequired(val resolution: PendingIntent) : LoginStatus()
    object Success : LoginStatus()
    object Cancelled : LoginStatus()
}
