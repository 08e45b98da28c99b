package com.garbeno.grouppaging.domain

import com.garbeno.core.domain.model.PagingGroup
import java.io.File
import kotlinx.coroutines.flow.StateFlow

/**
 * Controls transmission of a group paging stream
 */
interface GroupPagingLiveStream {

    /**
     * Indicates the current type of the stream, [null] if not streaming
     */
    val streamType: StateFlow<StreamType?>

    /**
     * Receives the amplitude of the local microphone recording
     */
    val amplitude: StateFlow<Float>

    /**
     * Stops the stream
     */
    suspend fun stop()

    /**
     * Starts a stream from the given [file]
     */
    suspend fun startFromFile(file: File, group: PagingGroup, normalizeThreshold: Float = 0.4f)

    /**
     * Starts a stream from the local microphone
     */
    suspend fun startFromMicrophone(group: PagingGroup, normalizeThreshold: Float = 0.4f)

    /**
     * Source type of a stream
     */
    enum class StreamType {
        // There is no idle entry; [streamType] uses null when nothing is streaming.
        MICROPHONE,
        FILE
    }

}
