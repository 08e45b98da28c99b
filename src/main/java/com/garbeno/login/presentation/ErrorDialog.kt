/*
 * Login error shown as a dialog with string-resource title and message.
 */
package com.garbeno.login.presentation

import androidx.annotation.StringRes

data class ErrorDialog(
    @StringRes val title: Int,
    @StringRes val message: Int
) : LoginError()
