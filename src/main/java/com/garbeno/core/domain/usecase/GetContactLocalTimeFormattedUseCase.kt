package com.garbeno.core.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Returns a Flow, so callers read the time by collecting it.
 */
interface GetContactLocalTimeFormattedUseCase {

    /**
     * Gets the formatted local time of a contact by their key.
     */
    fun getLocalTimeFormatted(key: String): Flow<ContactLocalTime?>
}
