package com.garbeno.navigation.domain.usecase

import kotlinx.coroutines.flow.StateFlow

/** Use case responsible for setting the active user's availability. */

interface SetAvailabilityUseCase {

    /** Returns value of key, for example: sip user online */
    fun getGroupAvailability(key: String): Boolean?

    /** Returns a flow of all availability statuses */
    fun observeAvailability(): StateFlow<List<String>>

    /** Sets the user's availability (Online or Away) */
    suspend operator fun invoke(available: Boolean, groupKey: String, isOnDuty: Boolean? = null): Boolean
}
