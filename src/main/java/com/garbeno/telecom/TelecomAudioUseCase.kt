package com.garbeno.telecom

import kotlinx.coroutines.flow.Flow

/**
 * Exposes the states of the call audio as flows.
 */
interface TelecomAudioUseCase {

    /**
     * Returns a flow of the audio state of the call that matches the provided uuid.
     */
    fun observeAudioState(uuid: String): Flow<TelecomAudioState?>

    /**
     * Provides a flow of whether the audio of the call that matches the provided uuid is muted.
     */
    fun observeMuted(uuid: String): Flow<Boolean>
}
