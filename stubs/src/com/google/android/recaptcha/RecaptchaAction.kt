// Stand-in for the reCAPTCHA Android SDK's com.google.android.recaptcha.RecaptchaAction (the SDK
// is not served by Maven Central): the action name a token is asked for.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val LOGIN = RecaptchaAction("login")

        @JvmStatic
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}
