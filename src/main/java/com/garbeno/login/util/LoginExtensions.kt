/*
 * Turns a failed request into a LoginDialpadError and checks email format. An HttpException that
 * has a response becomes an HttpError, with its fields read from the JSON error body. Each field
 * falls back on its own when it is missing or malformed. Any other exception, or an HttpException
 * without a response, becomes NetworkError.
 */
package com.garbeno.login.util

import android.util.Patterns
import com.garbeno.login.domain.LoginDialpadError
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

internal fun Exception.toLoginDialpadError(): LoginDialpadError {
    if (this is HttpException) {
        response()?.let {
            val httpStatusCode = it.code()
            // If the body is missing or is not valid JSON, errorJson is null and every field keeps
            // its default.
            val errorJson = it.errorBody()?.string()?.let { json ->
                try {
                    JSONObject(json)
                } catch (jsonException: JSONException) {
                    null
                }
            }

            var accountLockedUntil: Double? = null
            var errorType = ""
            var errorMessage = ""

            errorJson?.let { json ->
                try {
                    // Stays null when the key is absent or its value is not a number.
                    accountLockedUntil = json.getDouble("account_locked_until")
                } catch (jsonException: JSONException) {
                }

                errorType = try {
                    json.getString("error_type") ?: ""
                } catch (jsonException: JSONException) {
                    ""
                }

                try {
                    // Only the first entry is used. An empty or missing errors array throws, and
                    // the message stays empty.
                    json.getJSONArray("errors")?.getString(0)?.let { error ->
                        errorMessage = error
                    }
                } catch (jsonException: JSONException) {
                }
            }

            return LoginDialpadError.HttpError(
                    accountLockedUntil = accountLockedUntil,
                    statusCode = httpStatusCode,
                    errorType = errorType,
                    errorMessage = errorMessage,
            )
        }
    }

    return LoginDialpadError.NetworkError
}

/**
 * True for a non-blank string in email address form.
 */
internal fun String.isValidEmail(): Boolean = isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
