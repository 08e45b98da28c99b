package com.garbeno.settings.ui.domain

import Fi.c_2
import Oi.M_2
import com.garbeno.settings.provider.model.CallerId
import kotlinx.coroutines.flow.Flow

interface GetInterceptEntryCallerIdsUseCase {
    /**
     * Caller IDs come from the passed selected default caller ID.
     */
    fun getCallerIds(selectedDefaultCallerId: M_2<CallerId>): Flow<c_2<CallerId>>
}
