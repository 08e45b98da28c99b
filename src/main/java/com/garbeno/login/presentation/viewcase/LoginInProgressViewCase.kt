/*
 * Contract for showing, updating and dismissing one progress dialog during login.
 */
package com.garbeno.login.presentation.viewcase

import androidx.appcompat.app.AppCompatActivity

internal interface LoginInProgressViewCase {
    fun show(activity: AppCompatActivity, title: String, message: String)
    fun dismiss()
}
