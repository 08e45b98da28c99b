/*
 * Stores one optional list of working-hour ranges per weekday and returns the list for a given
 * java.time.DayOfWeek.
 */
package com.garbeno.core.domain.model

import java.time.DayOfWeek

data class ContactWorkingHours(
    private val monday: List<WorkingHours>?,
    private val tuesday: List<WorkingHours>?,
    private val wednesday: List<WorkingHours>?,
    private val thursday: List<WorkingHours>?,
    private val friday: List<WorkingHours>?,
    private val saturday: List<WorkingHours>?,
    private val sunday: List<WorkingHours>?
) {
    /**
     * The when covers every DayOfWeek, so it needs no else branch. The stored list is returned
     * unchanged, null included.
     */
    fun workingHoursOfDay(dayOfWeek: DayOfWeek): List<WorkingHours>? = when (dayOfWeek) {
        DayOfWeek.MONDAY -> monday
        DayOfWeek.TUESDAY -> tuesday
        DayOfWeek.WEDNESDAY -> wednesday
        DayOfWeek.THURSDAY -> thursday
        DayOfWeek.FRIDAY -> friday
        DayOfWeek.SATURDAY -> saturday
        DayOfWeek.SUNDAY -> sunday
    }
}
