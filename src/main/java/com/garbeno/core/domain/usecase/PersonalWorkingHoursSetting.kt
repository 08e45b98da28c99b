package com.garbeno.core.domain.usecase

/**
 * The personal working hours setting when it is enabled: where the user updates their working
 * hours (with or without authorization, as the setting's state says).
 */
data class PersonalWorkingHoursSetting(
    val updateWorkingHoursUrl: String,
)
