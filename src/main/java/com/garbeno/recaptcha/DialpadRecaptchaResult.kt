package com.garbeno.recaptcha

/**
 * The result of a reCAPTCHA action: the token on success, the exception otherwise.
 */
sealed class DialpadRecaptchaResult {
    data class Success(val token: String) : DialpadRecaptchaResult()

    data class Error(val exception: Throwable) : DialpadRecaptchaResult()
}
