package com.garbeno.wootric.domain

import kotlinx.coroutines.flow.Flow

/**
 * Provides a [Flow] that emits whether there is at least one active call.
 */
interface WootricCallObserver {
    /**
     * The survey use case treats true as a reason to hold the survey back.
     */
    fun observeHasActiveCalls(): Flow<Boolean>
}
