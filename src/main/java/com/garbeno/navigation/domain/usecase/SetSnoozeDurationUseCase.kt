package com.garbeno.navigation.domain.usecase

/** Use case responsible for setting the user's snooze duration. */

interface SetSnoozeDurationUseCase {

    /** Sets the user's snooze duration */
    suspend fun setSnoozeDuration(duration: Long): Boolean
}
