package com.garbeno.grouppaging.presentation.view.composable.record

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.garbeno.grouppaging.presentation.view.composable.GroupPagingBottomSheet
import com.garbeno.grouppaging.presentation.viewmodel.RecordScreenState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/** Sheet for recording and playing back a group page, plus the streaming view. */
@Composable
internal fun GroupPagingRecordScreen(
    isVisible: Boolean,
    groupName: String,
    state: RecordScreenState,
    onToggleRecordingClick: () -> Unit,
    onTogglePlaybackClick: () -> Unit,
    onPlaybackSeek: (Int) -> Unit,
    onDeleteRecordingClick: () -> Unit,
    onNewRecordingClick: () -> Unit,
    onStartStreamingClick: () -> Unit,
    onStopStreamingClick: () -> Unit,
    getCurrentPositionMs: () -> Int,
    onCloseClick: () -> Unit,
    onSheetHidden: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Displayed position in whole seconds.
    var playbackPositionSeconds by remember { mutableIntStateOf(0) }

    // Streaming never counts as playing, so it never starts the polling loop here.
    val (showTimer, isPlaying) = when (state) {
        is RecordScreenState.Playback -> false to state.isPlaying
        is RecordScreenState.Recording -> true to state.isRecording
        is RecordScreenState.Streaming -> false to false
    }

    // Timer loop: poll getCurrentPositionMs()
    LaunchedEffect(showTimer, isPlaying) {
        // The effect restarts whenever showTimer or isPlaying changes, which cancels a running
        // loop at its delay.
        if (!isPlaying) {
            // Not running: show the current position, or the recording's duration when at 0
            val posMs = getCurrentPositionMs()
            // A Playback at position 0 shows its full length instead, so 12500 ms displays 12. Any
            // other state at 0 displays 0.
            val finalMs = when {
                posMs != 0 -> posMs
                state is RecordScreenState.Playback -> state.durationMs
                else -> 0
            }
            // Integer division truncates, so 12999 ms shows 12.
            playbackPositionSeconds = finalMs / 1000
            return@LaunchedEffect
        }

        // Running: refresh each time the position reaches the next whole second.
        while (true) {
            val posMs = getCurrentPositionMs()
            playbackPositionSeconds = posMs / 1000

            // Waits just until the next whole second, between 1 and 1000 ms and never 0, so the
            // loop does not spin. For example, 2350 ms waits 650 ms, and 3000 ms waits a full 1000
            // ms.
            val msUntilBoundary = 1000 - (posMs % 1000)
            delay(msUntilBoundary.milliseconds)
        }
    }

    // Streaming is shown outside the sheet
    if (state is RecordScreenState.Streaming) {
        StreamingState(groupName, state, onStopStreamingClick, getCurrentPositionMs)
    }

    // Red only while actively recording, not for a Recording state that is stopped.
    val showRedTitle = state is RecordScreenState.Recording && state.isRecording

    GroupPagingBottomSheet(
        isVisible,
        groupName,
        playbackPositionSeconds,
        showRedTitle,
        onCloseClick,
        onSheetHidden,
        modifier
    ) {
        // Sheet content for the current state
        when (state) {
            is RecordScreenState.Recording -> {
                RecordingState(state, onToggleRecordingClick)
            }
            is RecordScreenState.Playback -> {
                // While paused, a seek changes neither effect key, so the effect will not rerun.
                // The wrapper therefore sets the displayed seconds itself.
                PlaybackState(
                    state = state,
                    onTogglePlaybackClick = onTogglePlaybackClick,
                    onPlaybackSeek = { ms ->
                        onPlaybackSeek(ms)
                        // Update displayed time immediately after seek (before next poll)
                        playbackPositionSeconds = getCurrentPositionMs() / 1000
                    },
                    onDeleteRecordingClick = onDeleteRecordingClick,
                    onNewRecordingClick = onNewRecordingClick,
                    onStartStreamingClick = onStartStreamingClick,
                    getCurrentPositionMs = getCurrentPositionMs,
                )
            }
            // Streaming is shown outside the sheet; nothing to show here
            is RecordScreenState.Streaming -> { }
        }
    }
}
