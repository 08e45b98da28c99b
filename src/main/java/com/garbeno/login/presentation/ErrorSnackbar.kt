/*
 * Login error shown as a snackbar holding one string-resource message id.
 */
package com.garbeno.login.presentation

import androidx.annotation.StringRes

data class ErrorSnackbar(
    @StringRes val message: Int
) : LoginError()
