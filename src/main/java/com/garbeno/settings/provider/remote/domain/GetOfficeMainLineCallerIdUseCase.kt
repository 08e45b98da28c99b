package com.garbeno.settings.provider.remote.domain

import com.garbeno.settings.provider.model.CallerId
import kotlinx.coroutines.flow.Flow

/**
 * Provides the office main line caller id, or null when it is not available.
 */
interface GetOfficeMainLineCallerIdUseCase {
    /**
     * Emits null when there is no office or its main line is unavailable.
     */
    operator fun invoke(): Flow<CallerId?>
}
