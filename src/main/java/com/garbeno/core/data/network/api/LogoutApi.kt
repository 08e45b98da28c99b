/*
 * Declares the logout POST. The caller passes the Authorization header value explicitly, and the
 * request also carries a fixed extra header.
 */
package com.garbeno.core.data.network.api

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface LogoutApi {
    @POST("/api/logout")
    @Headers("Do-Not-Add-Authorization:1")
    suspend fun logout(
        @Header("Authorization") authHeader: String,
    )
}
