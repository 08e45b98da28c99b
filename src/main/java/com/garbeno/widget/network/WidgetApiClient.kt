/*
 * Retrofit service with one suspending GET that fetches calendar events for a contact between two
 * time bounds, returning the response body as a String.
 */
package com.garbeno.widget.network

import retrofit2.http.GET
import retrofit2.http.Query
import com.garbeno.core.util.DateUtil

interface WidgetApiClient {

    @GET("/api/integrations/calendar/")
    suspend fun fetchCalendarEvents(
        @Query("contact_key") contactKey: String,
        @Query("start_time") startTime: Long,
        @Query("end_time") endTime: Long = DateUtil.startOfTomorrow().epochSecond,
        @Query("attendee_response") attendeeResponse: Boolean = true,
        @Query("limit") limit: Int = 50
    ): String
}
