package com.garbeno.grouppaging.domain

import com.garbeno.grouppaging.data.audio.GroupPagingAudioSource
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

// Suspends until there is no stream type any more or the audio source stops running.
private suspend fun streamAliveJob(impl: GroupPagingLiveStreamImpl, source: GroupPagingAudioSource) {
    // combine emits only once both flows have a value, and first returns on the first true.
    combine(impl.streamType, source.isRunning) { type, isRunning -> type == null || !isRunning }.first { it }
}
