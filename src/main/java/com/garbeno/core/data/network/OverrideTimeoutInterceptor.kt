/*
 * Lets a single request set its own connect, read and write timeouts through a header, which is
 * removed before the request is sent on.
 */
package com.garbeno.core.data.network

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

class OverrideTimeoutInterceptor : Interceptor {

    companion object {
        private const val HEADER_DP_OVERRIDE_TIMEOUT = "dp-override-timeout"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Header value is a timeout in seconds applied to connect, read and write
        val overrideTimeout = originalRequest.header(HEADER_DP_OVERRIDE_TIMEOUT)?.toIntOrNull()

        // A missing, non-numeric or negative value leaves the timeouts alone and the header stays
        // on the request; "0" is accepted and in OkHttp means no timeout.
        return if (overrideTimeout != null && overrideTimeout >= 0) {
            val newRequest = originalRequest
                .newBuilder()
                .removeHeader(HEADER_DP_OVERRIDE_TIMEOUT)
                .build()

            chain
                .withConnectTimeout(overrideTimeout, TimeUnit.SECONDS)
                .withReadTimeout(overrideTimeout, TimeUnit.SECONDS)
                .withWriteTimeout(overrideTimeout, TimeUnit.SECONDS)
                .proceed(newRequest)
        } else {
            chain.proceed(originalRequest)
        }
    }
}
