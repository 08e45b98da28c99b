package com.garbeno.widget

/**
 * A null date counts as false instead of throwing.
 */
val CalendarEvent.isToday: Boolean
    get() = date?.let { com.garbeno.core.util.DateUtil.isInFuture(it.toLong()) } ?: false

/**
 * A null date gives an empty string, and the time text is uppercased.
 */
fun CalendarEvent.formatStartTime(): String =
    date?.let { com.garbeno.core.util.DateUtil.formatTimeOfDay(it.toLong()).uppercase() } ?: ""

fun CalendarEvent.formatEndTime(): String =
    endDate?.let { com.garbeno.core.util.DateUtil.formatTimeOfDay(it.toLong()).uppercase() } ?: ""
