/*
 * Streams caller IDs for intercept entries from a state flow of the selected default caller ID,
 * which may be null.
 */
package com.garbeno.settings.ui.domain

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow
import com.garbeno.settings.provider.model.CallerId
import kotlinx.coroutines.flow.Flow

interface GetInterceptEntryCallerIdsUseCase {
    fun getCallerIds(selectedDefaultCallerId: StateFlow<CallerId?>): Flow<ImmutableList<CallerId>>
}
