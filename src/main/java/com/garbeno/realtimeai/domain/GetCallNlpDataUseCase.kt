/*
 * Contract for observing NLP results for a list of call ids.
 */
package com.garbeno.realtimeai.domain

import kotlinx.coroutines.flow.Flow

interface GetCallNlpDataUseCase {
    fun getNlpData(callIds: List<Long>): Flow<List<NlpData>>
}
