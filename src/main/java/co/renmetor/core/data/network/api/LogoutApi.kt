/*
 * Declares the logout POST, which sends no body and returns nothing.
 */
package co.renmetor.core.data.network.api

import retrofit2.http.POST

interface LogoutApi {
    @POST("/api/logout")
    suspend fun logout()
}
