package com.garbeno.core.domain.usecase

import com.garbeno.core.data.store.model.ActiveCall
import kotlinx.coroutines.flow.Flow

/**
 * Gets user-owned active calls that are not incoming, none or terminal.
 */
interface GetDisplayUserOwnedActiveCallsUseCase {
    /**
     * Emits a freshly filtered list for every update of all active calls.
     */
    operator fun invoke(): Flow<List<ActiveCall>>
}
