/*
 * Defines an audio source with an observable running flag, a start that returns a buffer size,
 * chunked reads into a caller's byte array, and stop.
 */
package com.garbeno.grouppaging.data.audio

import kotlinx.coroutines.flow.StateFlow

interface GroupPagingAudioSource {

    val isRunning: StateFlow<Boolean>

    suspend fun read(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int): Int

    suspend fun start(minBufferSize: Int): Int

    suspend fun stop()

}
