/*
 * Holds banner text and an optional working-hours update link.
 */
package com.garbeno.navigation.domain.usecase

data class PersonalWorkingHoursBanner(
    val description: String,
    val updateWorkingHoursUrl: String?
)
