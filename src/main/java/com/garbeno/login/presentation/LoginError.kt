package com.garbeno.login.presentation

/**
 * Base class for all the login errors that represents an error that needs to be shown to the user.
 */
sealed class LoginError : LoginStatus() {
    /**
     * Whether the error has already been consumed, so that it is not displayed again.
     */
    var consumed = false
}
