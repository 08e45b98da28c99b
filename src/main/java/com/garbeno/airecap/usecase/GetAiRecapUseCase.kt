/*
 * Contract that emits a call's recap states as a Flow, given call flags and an optional AiRecap.
 */
package com.garbeno.airecap.usecase

import kotlinx.coroutines.flow.Flow

import com.garbeno.airecap.data.domain.model.AiRecap
import com.garbeno.airecap.presentation.viewmodel.AiRecapState

interface GetAiRecapUseCase {

    suspend fun observeAiRecap(
        callId: Long,
        isDm: Boolean,
        isMeetings: Boolean,
        aiRecap: AiRecap?
    ): Flow<AiRecapState>
}
