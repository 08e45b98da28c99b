package com.garbeno.login.network

import android.net.Uri
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Turns redirects returned by the auth endpoints into a plain-text 200 response whose body is the
 * `session_key` query parameter of the redirect location (or "null" when it is missing).
 */
class AuthRedirectInterceptor : Interceptor {
    /**
     * Only redirects from the Google, Microsoft and device auth paths are rewritten; every other
     * response is returned unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val requestPath = request.url.encodedPath

        if (!response.isRedirect) {
            return response
        }
        val isAuthPath = requestPath.contains("/auth/google/") ||
                requestPath.contains("/auth/microsoft/") ||
                requestPath.contains("/auth/device/")

        if (!isAuthPath) {
            return response
        }
        // A missing location header or session_key parameter gives the literal four-character
        // string "null", not an empty body.
        val sessionKey =
            response.header("location")?.let { Uri.parse(it) }?.getQueryParameter("session_key")
                ?: "null"
        // Example: location ".../done?session_key=abc" becomes a 200 with body "abc" and
        // content-length 3.
        response.body?.close()
        return response.newBuilder().code(200).header("content-type", "text/plain")
            .header(
                "content-length",
                sessionKey.length.toString()
            ).body(sessionKey.toResponseBody("text/plain".toMediaTypeOrNull())).build()
    }
}
