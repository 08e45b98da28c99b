package com.garbeno.airecap.data.domain.model

/**
 * A meeting an action item asks for: [start] and [end] mark the words of the item's text that name it,
 * and it runs from [startDate] to [endDate] (epoch milliseconds).
 */
data class CalendarEventDetails(
    val start: Int,
    val end: Int,
    val startDate: Long,
    val endDate: Long,
)
