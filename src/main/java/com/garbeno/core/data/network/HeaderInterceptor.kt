/*
 * Stamps each outgoing request with the client's common headers: user agent, API version, device
 * id, the routing bucket when one is stored, and a bearer token when credentials exist. Two marker
 * headers let a request opt out. One skips all additions and the other skips only authorization,
 * and either marker is removed before the request goes on.
 */
package com.garbeno.core.data.network

import com.garbeno.core.auth.CredentialManager
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.core.util.RoutingBucketStore
import com.garbeno.core.util.UserAgentProvider
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val credentialManager: CredentialManager,
    private val deviceIdProvider: DeviceIdProvider,
    private val routingBucketStore: RoutingBucketStore,
    private val userAgentProvider: UserAgentProvider,
) : Interceptor {

    /**
     * Builds a fresh map on each call, so a bucket or credential change shows up on the next
     * request; values that are missing leave their header out rather than sending it empty.
     */
    private fun buildHeaders(skipAuthorization: Boolean): Map<String, String> {
        val headers = hashMapOf<String, String>()
        headers[HEADER_USER_AGENT] = userAgentProvider.userAgent
        headers[HEADER_API_VERSION] = API_VERSION
        headers[HEADER_UDID] = deviceIdProvider.getDeviceId()

        routingBucketStore.getBucket()?.let {
            headers[HEADER_LD_ROUTING_BUCKET] = it
        }

        if (!skipAuthorization) {
            credentialManager.credentials?.let {
                // With token abc this yields "Bearer abc".
                headers[HEADER_AUTHORIZATION] = "$TOKEN_TYPE_BEARER ${it.token}"
            }
        }

        return headers
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Marker header: pass the request through untouched, only stripping the marker itself
        if (originalRequest.header(HEADER_DO_NOT_MODIFY_HEADERS) != null) {
            return chain.proceed(
                originalRequest
                    .newBuilder()
                    .removeHeader(HEADER_DO_NOT_MODIFY_HEADERS)
                    .build()
            )
        }

        val requestBuilder = originalRequest.newBuilder()

        var skipAuthorization = false
        // Skipping authorization still adds every other header.
        if (originalRequest.header(HEADER_DO_NOT_ADD_AUTHORIZATION) != null) {
            skipAuthorization = true
            requestBuilder.removeHeader(HEADER_DO_NOT_ADD_AUTHORIZATION)
        }

        buildHeaders(skipAuthorization).forEach {
            // addHeader appends, so a header the request already carries under the same name is
            // kept and the new value is added next to it.
            requestBuilder.addHeader(it.key, it.value)
        }

        return chain.proceed(requestBuilder.build())
    }

    companion object {
        private const val HEADER_USER_AGENT = "User-Agent"
        private const val HEADER_API_VERSION = "api-version"
        private const val API_VERSION = "1"
        private const val HEADER_UDID = "udid"
        private const val HEADER_LD_ROUTING_BUCKET = "DP-ROUTING-BUCKET"
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val TOKEN_TYPE_BEARER = "Bearer"
        private const val HEADER_DO_NOT_MODIFY_HEADERS = "Do-Not-Modify-Headers"
        private const val HEADER_DO_NOT_ADD_AUTHORIZATION = "Do-Not-Add-Authorization"
    }
}
