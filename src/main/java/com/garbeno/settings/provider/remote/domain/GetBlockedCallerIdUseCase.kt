package com.garbeno.settings.provider.remote.domain

import com.garbeno.settings.provider.model.CallerId
import kotlinx.coroutines.flow.Flow

/**
 * Provides the "Blocked" caller ID entry, or null if not supported by office
 */
interface GetBlockedCallerIdUseCase {
    /**
     * Emits again when the office changes; null means the entry should be left out of the list.
     */
    operator fun invoke(): Flow<CallerId?>
}
