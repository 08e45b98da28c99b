package com.garbeno.recaptcha

/**
 * Enum representing the different actions that reCAPTCHA can be executed for.
 *
 * @property actionString The string representation of the action for reCAPTCHA.
 */
enum class DialpadRecaptchaAction(val actionString: String) {
    /**
     * Action for the login screen
     */
    LOGIN("LOGIN"),

    /**
     * Action for "Forgot password"
     */
    FORGOT_PASSWORD("PASSWORD_RESET")
}
