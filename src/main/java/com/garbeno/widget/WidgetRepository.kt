/*
 * Supplies calendar data; fetchCalendar suspends and may return null.
 */
package com.garbeno.widget

interface WidgetRepository {
    suspend fun fetchCalendar(): CalendarResponse?
}
