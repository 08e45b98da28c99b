/*
 * Contract for a flow that emits the current list of group caller IDs.
 */
package com.garbeno.settings.provider.remote.domain

import com.garbeno.settings.provider.model.CallerId
import kotlinx.coroutines.flow.Flow

/**
 * Provides group caller ids.
 */
interface GetGroupCallerIdsUseCase {
    operator fun invoke(): Flow<List<CallerId>>
}
