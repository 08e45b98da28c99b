// Stand-in for the reCAPTCHA Android SDK's client interface com.google.android.recaptcha.RecaptchaClient
// (the SDK is not served by Maven Central). execute gives a token string for the action.
package com.google.android.recaptcha

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10_000L): Result<String>
}
