/*
 * Contract for connecting and disconnecting by short key, and for observing the connection
 * manager's state with optional transcription binding.
 */
package com.garbeno.realtimeai.domain

import com.garbeno.realtimeai.data.RealtimeAiConnectionManager
import kotlinx.coroutines.flow.Flow

interface RealtimeAiConnectionUseCase {

    suspend fun connect(shortKey: String)

    fun disconnect(shortKey: String)

    suspend fun observeState(
        shortKey: String,
        bindTranscription: Boolean
    ): Flow<RealtimeAiConnectionManager.State>
}
