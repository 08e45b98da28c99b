// Stand-in for the reCAPTCHA Android SDK's entry object com.google.android.recaptcha.Recaptcha
// (the SDK is not served by Maven Central). Plain stand-in: no verification, no network; the
// client it returns hands out a local token string.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    suspend fun getClient(
        application: Application,
        siteKey: String,
        timeout: Long = 10_000L,
    ): Result<RecaptchaClient> = Result.success(LocalRecaptchaClient(siteKey))
}

private class LocalRecaptchaClient(private val siteKey: String) : RecaptchaClient {
    override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
        Result.success("recaptcha-standin:$siteKey:${action.action}:${System.currentTimeMillis()}")
}
