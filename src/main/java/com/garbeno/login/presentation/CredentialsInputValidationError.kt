/*
 * Login error with optional string-resource ids for email and password fields.
 */
package com.garbeno.login.presentation

import androidx.annotation.StringRes

data class CredentialsInputValidationError(
    @StringRes val emailError: Int? = null,
    @StringRes val passwordError: Int? = null
) : LoginError()
