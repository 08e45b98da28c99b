/*
 * Declares Retrofit suspend endpoints to read and update the current user and to page through
 * contacts.
 */
package co.renmetor.core.data.network.api

import co.renmetor.core.data.network.model.Contact
import co.renmetor.core.data.network.model.User
import co.renmetor.core.util.api.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserApi {
    @GET("/api/user/me")
    suspend fun getMe(): Response<User>

    @PUT("/api/user/me")
    suspend fun putMe(@Body body: MutableMap<String, Any?>): Response<User>

    /**
     * Only search has no default, so callers must pass it. Null values for any nullable parameter
     * are left out of the query, and limit defaults to 25.
     */
    @GET("/api/user")
    suspend fun queryUserContacts(
        @Query("channel_key") channelKey: String? = null,
        @Query("cursor") cursor: String? = null,
        @Query("limit") limit: Int = 25,
        @Query("projection") projection: String? = null,
        @Query("search") search: String?
    ): Response<List<Contact>>

    /**
     * Same method, path and body as putMe, but the result is wrapped in ApiResponse instead of
     * Retrofit's Response.
     */
    @PUT("/api/user/me")
    suspend fun putUserMe(@Body body: MutableMap<String, Any?>): ApiResponse<User, User>
}
