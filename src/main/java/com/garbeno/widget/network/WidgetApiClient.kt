package com.garbeno.widget.network

import Nj.f_2
import Nj.t_2
import com.garbeno.core.util.DateUtil

interface WidgetApiClient {

    @f_2("/api/integrations/calendar/")
    suspend fun fetchCalendarEvents(
        @t_2("contact_key") contactKey: String,
        @t_2("start_time") startTime: Long,
        @t_2("end_time") endTime: Long = DateUtil.startOfTomorrow().epochSecond,
        @t_2("attendee_response") attendeeResponse: Boolean = true,
        @t_2("limit") limit: Int = 50
    ): String
}
