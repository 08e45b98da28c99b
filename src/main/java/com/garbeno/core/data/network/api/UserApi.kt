package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.network.model.User
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    // User operations
    @GET("/api/user")
    suspend fun queryUserContacts(
        @Query("channel_key") channelKey: String? = null,
        @Query("cursor") cursor: String? = null,
        @Query("limit") limit: Int = 25,
        @Query("projection") projection: String? = null,
        @Query("search") query: String
    ): Response<List<Contact>>

    @GET("/api/user/me")
    suspend fun getCurrentUser(): Response<User>

    /**
     * The session of the token the request carries, as SaveSessionResponse.saveSession reads it (its user, device,
     * SIP account, company, office and auth), with the user's push-checksum header. The login requests it.
     */
    @GET("/api/session")
    suspend fun getSession(): Response<ResponseBody>

    @PATCH("/api/user/me")
    suspend fun updateCurrentUser(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<User>

    /**
     * Returns the bare body, so a non-2xx reply throws HttpException instead.
     */
    @POST("/api/user/me")
    suspend fun updateCurrentUserFields(@Body params: Map<String, String>): User

    /**
     * Same PATCH as updateCurrentUser, but typed as ApiResponse with ApiError on the error side.
     */
    @PATCH("/api/user/me")
    suspend fun updateCurrentUserResult(@Body request: Map<String, @JvmSuppressWildcards Any>): ApiResponse<User, ApiError>
}
