/*
 * Loops filling manager-supplied write buffers from the audio source until inactive or the source
 * stops.
 */
package com.garbeno.grouppaging.domain

import com.garbeno.grouppaging.data.audio.GroupPagingAudioSource

private suspend fun GroupPagingLiveStreamImpl.audioSourceReadJob(source: GroupPagingAudioSource, manager: GroupPagingLiveStreamImpl.BufferManager) {
    // Non-null only while a buffer is held, so the finally block can release it if reading throws
    // or is cancelled.
    var acquired: ByteArray? = null
    try {
        while (isActive && source.isRunning.value) {
            val bytes = manager.acquireForWrite()
            acquired = bytes
            readFromAudioSource(source, bytes)
            manager.releaseWrite(bytes)
            acquired = null
        }
        appLog.log(tag, "audioSourceReadJob ended. isActive=$isActive, isAudioSourceRunning=${source.isRunning.value}")
    } finally {
        acquired?.let { manager.releaseWrite(it) }
    }
}
