/*
 * Working hours as a start and an end time of day.
 */
package com.garbeno.core.domain.model

import java.time.LocalTime

data class WorkingHours(
    val start: LocalTime,
    val end: LocalTime, )
