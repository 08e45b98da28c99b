package com.garbeno.login.data.remote

/**
 * Sign in with email, password, action="android" and an optional reCAPTCHA token.
 */
internal suspend fun AuthApi.signInWithEmail(
    email: String,
    password: String,
    recaptchaToken: String?
): AuthClientResponse {
    // The action field is always "android" for email sign-in. The password reset body has no
    // action field.
    val body = mutableMapOf<String, String?>()
    body["email"] = email
    body["password"] = password
    body["action"] = "android"
    body.putRecaptchaToken(recaptchaToken)

    return postAuthClient(body)
}

/**
 * Request a password reset email for a username (email) with an optional reCAPTCHA token.
 */
internal suspend fun AuthApi.requestPasswordReset(
    email: String,
    recaptchaToken: String?
) {
    val body = mutableMapOf<String, String?>()
    body["email"] = email
    body.putRecaptchaToken(recaptchaToken)

    postForgotPassword(body)
}

/**
 * Stores a reCAPTCHA token in a body Map.
 */
private fun MutableMap<String, String?>.putRecaptchaToken(recaptchaToken: String?) {
    // The key is always added, even when the token is null, so the body holds it with a null
    // value.
    put("g-recaptcha-response", recaptchaToken)
}
