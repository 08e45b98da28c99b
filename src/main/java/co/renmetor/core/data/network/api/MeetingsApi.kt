/*
 * Declares a Retrofit suspend endpoint that fetches a meeting and returns the raw HTTP response.
 */
package co.renmetor.core.data.network.api

import co.renmetor.core.data.network.model.DialpadMeeting
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MeetingsApi {
    /**
     * Invite is sent as true unless overridden, and a null projection is dropped from the query.
     */
    @GET("/api/uberconference")
    suspend fun getMeeting(
        @Query(INVITE) invite: Boolean = true,
        @Query("projection") projection: String? = null
    ): Response<DialpadMeeting>

    companion object {
        private const val INVITE = "invite"
    }
}
