/*
 * Turns a CalendarEvent's epoch-millisecond times into display values: whether it falls today and
 * its uppercased start and end times, giving false or empty text when a time is null.
 */
package com.garbeno.widget

val CalendarEvent.isToday: Boolean
    get() = date?.let {
        val day = java.util.Calendar.getInstance().apply { timeInMillis = it.toLong() }
        val now = java.util.Calendar.getInstance()
        // Year and day of year are both read in the default time zone.
        day.get(java.util.Calendar.YEAR) == now.get(java.util.Calendar.YEAR) &&
            day.get(java.util.Calendar.DAY_OF_YEAR) == now.get(java.util.Calendar.DAY_OF_YEAR)
    } ?: false

fun CalendarEvent.formatStartTime(): String =
    date?.let { com.garbeno.core.util.DateUtil.formatTimeOfDay(it.toLong()).uppercase() } ?: ""

fun CalendarEvent.formatEndTime(): String =
    endDate?.let { com.garbeno.core.util.DateUtil.formatTimeOfDay(it.toLong()).uppercase() } ?: ""
