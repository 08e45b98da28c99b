/*
 * Turns exceptions thrown further down the chain into outcomes callers can tell apart. A missing
 * host during an Ably auth request becomes a synthetic 401 response. A transient network error is
 * logged and rethrown wrapped in FlakyNetworkException, and any other throwable is rethrown as it
 * is.
 */
package com.garbeno.core.data.network

import com.garbeno.ably.data.network.api.isAblyAuthRequest
import com.garbeno.core.exception.FlakyNetworkException
import com.garbeno.core.util.ExceptionEvaluator
import com.garbeno.logging.AppLog
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.UnknownHostException

/**
 * Interceptor that checks if an exception is related to a flaky network.
 */
class FlakyNetworkExceptionInterceptor(private val appLog: AppLog) : Interceptor {

    companion object {
        private val TAG = FlakyNetworkExceptionInterceptor::class.simpleName!!
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(request)
        } catch (throwable: Throwable) {
            val throwable =
                if (throwable is UnknownHostException && request.isAblyAuthRequest()) {
                    // This return leaves intercept with a normal response, so the caller sees HTTP
                    // 401 with an empty body instead of an exception.
                    return Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .code(HTTP_UNAUTHORIZED)
                        .message("Unknown host")
                        .body("".toResponseBody())
                        .build()
                } else if (ExceptionEvaluator.isTransientNetworkError(throwable)) {
                    val message = "Request ${request.url} failed due to network issues."
                    appLog.logWarning(TAG, message)
                    // The original throwable is kept as the cause.
                    FlakyNetworkException(message, throwable)
                } else {
                    throwable
                }

            throw throwable
        }
    }
}
