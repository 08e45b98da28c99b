/*
 * Declares Retrofit calls to fetch a meeting and to request access to a call. Both return
 * Response, so callers can check the HTTP status.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.DialpadMeeting
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MeetingsApi {
    /**
     * invite defaults to true, and Retrofit leaves out projection when it is null.
     */
    @GET("/api/uberconference")
    suspend fun getMeeting(
        @Query("invite") invite: Boolean = true,
        @Query("projection") projection: String? = null,
    ): Response<DialpadMeeting>

    @POST("/api/requestaccess/{call_id}")
    suspend fun requestAccess(
        @Path("call_id") callId: Long,
    ): Response<Any>
}
