/*
 * Declares a flow of caller IDs that are available for a given call target.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.CallerId
import com.garbeno.core.domain.model.Target
import kotlinx.coroutines.flow.Flow

interface GetAvailableCallerIdsUseCase {
    fun getCallerIds(target: Target): Flow<List<CallerId>>
}
