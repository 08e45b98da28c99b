/*
 * Models the record screen as exactly one of three states, recording, playback or streaming, each
 * holding its own list of amplitude values.
 */
package com.garbeno.grouppaging.presentation.viewmodel

import kotlinx.collections.immutable.ImmutableList

sealed interface RecordScreenState {
    data class Recording(
        val isRecording: Boolean,
        val amplitudeData: ImmutableList<Float>,
    ) : RecordScreenState

    data class Playback(
        val amplitudeData: ImmutableList<Float>,
        val durationMs: Int,
        val isPlaying: Boolean,
    ) : RecordScreenState

    data class Streaming(
        val amplitudeData: ImmutableList<Float>,
        val startTimeMs: Long,
        val durationMs: Int,
    ) : RecordScreenState
}
