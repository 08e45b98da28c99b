/*
 * Shows a dialog while audio streams to a named group, with a read-only waveform whose progress
 * tracks the playback position and a single button to stop. A coroutine tied to the composition
 * polls the caller's position getter into local state, and each new value recomposes the slider.
 * The stop button and any dismiss request both go to the same stop callback. The polling lasts as
 * long as this composable stays in composition, because leaving composition cancels it.
 */
package com.garbeno.grouppaging.presentation.view.composable.record

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.garbeno.grouppaging.R
import com.garbeno.grouppaging.presentation.view.composable.audiowaveform.AudioWaveformSlider
import com.garbeno.grouppaging.presentation.view.composable.audiowaveform.model.AmplitudeType
import com.garbeno.grouppaging.presentation.viewmodel.RecordScreenState
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme
import kotlinx.coroutines.delay

@Composable
internal fun StreamingState(
    groupName: String,
    state: RecordScreenState.Streaming,
    onStopStreamingClick: () -> Unit,
    getCurrentPositionMs: () -> Int
) {
    // Holds the last polled playback position in milliseconds as a float, not an amplitude; it
    // starts at 0 so the slider begins at the left edge.
    var amplitude: Float by remember { mutableFloatStateOf(0.0f) }
    // Polls the current playback position while the dialog is shown.
    LaunchedEffect(key1 = Unit, block = {
        while (true) {
            amplitude = getCurrentPositionMs.invoke()
                .toFloat()
            // At 50 ms per poll, the position updates about 20 times a second.
            delay(POLLING_PERIOD_MILLIS)
        }
    })
    val surfaceColor: Color = DialtoneTheme.colors.semantic.background.surface.value
    // Back presses and outside taps are turned off, so in practice the stop button is how the user
    // leaves; onDismissRequest still routes to the stop callback.
    AlertDialog(
        onDismissRequest = onStopStreamingClick,
        modifier = Modifier.testTag("broadcastingDialog"),
        title = {
            DialtoneText(
                text = stringResource(R.string.streaming_to_group, groupName),
                style = DialtoneTheme.typography.heading.small,
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier.testTag("title")
            )
        },
        text = {},
        buttons = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                state.amplitudeData.let {
                    // Progress is scaled against 0..durationMs, so a position of 1000 with
                    // durationMs 4000 puts the thumb a quarter of the way along; the slider is
                    // disabled and ignores changes, so only the polling moves it.
                    AudioWaveformSlider(
                        amplitudes = it,
                        progress = amplitude,
                        modifier = Modifier
                            .testTag("broadcastingAudioWaveForm"),
                        valueRange = 0f..state.durationMs.toFloat(),
                        onValueChange = { position: Float -> },
                        amplitudeType = AmplitudeType.Max,
                        enabled = false,
                        horizontalPadding = 0.dp
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                Row(
                    horizontalArrangement = Arrangement.Start
                ) {
                    DialtoneButton(
                        text = stringResource(R.string.stop_streaming),
                        onClick = onStopStreamingClick,
                        color = DialtoneTheme.colors.components.button.defaultOutlined,
                        style = DialtoneItemStyle.Medium,
                        modifier = Modifier
                            .testTag("stopButton")
                            .defaultMinSize(minWidth = 88.dp)
                    )
                }
            }
        },
        backgroundColor = surfaceColor,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    )
}

/**
 * Delay between position polls in the streaming dialog.
 */
private const val POLLING_PERIOD_MILLIS: Long = 50
