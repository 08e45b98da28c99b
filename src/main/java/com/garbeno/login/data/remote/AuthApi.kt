/*
 * Retrofit endpoints for the auth backend. Sign-in and password reset post body maps, while the
 * Google and Microsoft calls pass provider tokens as query parameters and return the raw body as a
 * String.
 */
package com.garbeno.login.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {

    @POST("/api/auth/client")
    suspend fun postAuthClient(
        @Body body: Map<String, String?>
    ): AuthClientResponse

    @GET("/auth/google/android_v3")
    suspend fun getGoogleAccessToken(
        @Query("access_token") accessToken: CharSequence
    ): String

    @GET("/auth/google/android_v3")
    suspend fun getGoogleIdToken(
        @Query("id_token") googleIdToken: CharSequence
    ): String

    /**
     * The path already carries action=android, so Retrofit appends the token parameters after it.
     */
    @GET("/auth/microsoft/callback?&action=android")
    suspend fun getMicrosoftCallback(
        @Query("id_token") idToken: CharSequence,
        @Query("access_token") accessToken: CharSequence
    ): String

    @POST("/api/forgotpassword")
    suspend fun postForgotPassword(
        @Body body: Map<String, String?>
    )

}
