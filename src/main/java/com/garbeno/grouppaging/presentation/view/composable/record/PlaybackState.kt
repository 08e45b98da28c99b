package com.garbeno.grouppaging.presentation.view.composable.record

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.grouppaging.R
import com.garbeno.grouppaging.presentation.view.composable.GroupPagingActionButton
import com.garbeno.grouppaging.presentation.view.composable.audiowaveform.AudioWaveformSlider
import com.garbeno.grouppaging.presentation.view.composable.audiowaveform.model.AmplitudeType
import com.garbeno.grouppaging.presentation.viewmodel.RecordScreenState
import dialtone.colors.DialtoneIconColor
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneBorder
import dialtone.theme.DialtoneTheme
import kotlinx.coroutines.delay

/**
 * Composable function that displays the playback state of an audio recording.
 *
 * This screen shows an amplitude waveform slider with a play/pause button, and buttons
 * for deleting the recording, recording a new one and starting the stream. Deleting or
 * recording a new one has to be confirmed in a dialog first.
 *
 * @param state The current playback state containing all necessary information
 * @param onTogglePlaybackClick Callback function triggered when playback is paused/played
 * @param onPlaybackSeek Callback function triggered when the user seeks to a new position in playback
 * @param onDeleteRecordingClick Callback function triggered when the user confirms deletion of the recording
 * @param onNewRecordingClick Callback function triggered when the user confirms recording a new one
 * @param onStartStreamingClick Callback function triggered when the user requests to start streaming the recording
 * @param getCurrentPositionMs Returns the current playback position in milliseconds
 */
@Composable
fun ColumnScope.PlaybackState(
    state: RecordScreenState.Playback,
    onTogglePlaybackClick: () -> Unit,
    onPlaybackSeek: (progressMs: Int) -> Unit,
    onDeleteRecordingClick: () -> Unit,
    onNewRecordingClick: () -> Unit,
    onStartStreamingClick: () -> Unit,
    getCurrentPositionMs: () -> Int
) {
    // mutable flag indicating whether the delete recording dialog is shown
    var showDeleteRecordingDialog by remember { mutableStateOf(false) }
    // mutable flag indicating whether the new-record button has been pressed
    var recordButtonPressed by remember { mutableStateOf(false) }

    // Show the delete dialog
    val showDeleteDialog = {
        // pause audio playback
        if (state.isPlaying) {
            // Pauses before the dialog opens so audio does not keep playing underneath it. It only
            // toggles when playing, because toggling a paused recording would start it.
            onTogglePlaybackClick()
        }
        showDeleteRecordingDialog = true
    }

    // Ask for confirmation before recording a new one
    val onRecordClick = {
        if (state.isPlaying) {
            // Same pause rule as delete. The flag must be set before the dialog opens so confirm
            // knows to start a new recording.
            onTogglePlaybackClick()
        }
        recordButtonPressed = true
        showDeleteRecordingDialog = true
    }

    // The slider takes the remaining height, centered
    Box(
        modifier = Modifier.weight(1f).padding(DialtoneTheme.spacing.scale.large),
        contentAlignment = Alignment.Center
    ) {
        // Media slider (Waveform)
        MediaSlider(
            playback = state,
            onTogglePlaybackClick = onTogglePlaybackClick,
            onPlaybackSeek = onPlaybackSeek,
            getCurrentPositionMs = getCurrentPositionMs,
        )
    }

    // Playing buttons
    RecordingActionButtons(
        modifier = Modifier.padding(DialtoneTheme.spacing.scale.large).padding(bottom = 50.dp),
        onDelete = showDeleteDialog,
        onRecordNew = onRecordClick,
        onSend = onStartStreamingClick
    )

    // Confirmation dialog
    if (showDeleteRecordingDialog) {
        // One dialog serves both delete and record-new, and recordButtonPressed picks the action
        // on confirm. Confirm and cancel both clear the two flags. Otherwise a later plain delete
        // tap would still run onNewRecordingClick.
        DeleteRecordingDialog(
            onConfirm = {
                // on confirm, start a new recording if that was requested, otherwise delete
                if (recordButtonPressed) onNewRecordingClick() else onDeleteRecordingClick()
                showDeleteRecordingDialog = false
                recordButtonPressed = false
            },
            onCancel = {
                showDeleteRecordingDialog = false
                recordButtonPressed = false
            }
        )
    }
}

/**
 * Three equal buttons centered in a row: delete, record new, send.
 */
@Composable
private fun RecordingActionButtons(onDelete: () -> Unit, onRecordNew: () -> Unit, onSend: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Shared by all three buttons. With two 16 dp gaps the row is 3 × 98 + 2 × 16 = 326 dp
        // wide.
        val buttonSize = 98.dp

        // delete button
        GroupPagingActionButton(
            onClick = onDelete,
            text = stringResource(R.string.delete),
            icon = DialtoneTheme.icons.regular.delete,
            modifier = Modifier.testTag("deleteButton").size(buttonSize),
        )
        // The gap matches the one at 154 so the buttons stay evenly spaced.
        Spacer(modifier = Modifier.width(16.dp))
        // new record button
        GroupPagingActionButton(
            onClick = onRecordNew,
            text = stringResource(R.string.record_new),
            icon = DialtoneTheme.icons.regular.record,
            iconColor = DialtoneIconColor.of(DialtoneTheme.colors.components.button.dangerPrimary.backgroundDefault),
            modifier = Modifier.testTag("recordNewButton").size(buttonSize),
        )
        Spacer(modifier = Modifier.width(16.dp))
        // main send button
        GroupPagingActionButton(
            onClick = onSend,
            text = stringResource(R.string.send),
            colors = DialtoneTheme.colors.components.button.defaultPrimary,
            icon = DialtoneTheme.icons.regular.send,
            modifier = Modifier.testTag("sendButton").size(buttonSize),
        )
    }
}

/**
 * Draws the play/pause button beside the waveform slider and keeps the displayed progress in sync
 * with the player.
 */
@Composable
private fun MediaSlider(
    playback: RecordScreenState.Playback,
    onTogglePlaybackClick: () -> Unit,
    onPlaybackSeek: (progressMs: Int) -> Unit,
    getCurrentPositionMs: () -> Int,
    modifier: Modifier = Modifier,
) {
  // Slider value while the user drags it
  var sliderValue by remember { mutableFloatStateOf(0f) }
  // Position last read from the player
  var playbackPosition by remember { mutableFloatStateOf(0f) }
  // Set true on the first onValueChange and false in onValueChangeFinished. It is also an effect
  // key, so it stops and resumes polling.
  var isSliderDragging by remember { mutableStateOf(false) }

  // Tick progress while playing
  LaunchedEffect(playback.isPlaying, isSliderDragging) {
    // Reads the position once before the early return, so pausing or ending a drag still shows
    // where the player actually is. The effect restarts whenever isPlaying or isSliderDragging
    // changes, which cancels any running loop.
    playbackPosition = getCurrentPositionMs().toFloat()
    // No polling while paused or while the user drags. During a drag the slider shows sliderValue
    // instead.
    if (!playback.isPlaying || isSliderDragging) return@LaunchedEffect
    // Poll the player @ ~20fps for the current position
    while (true) {
      // 50 ms between reads gives about 20 updates per second. The loop only ends when the effect
      // is cancelled by a key change or by leaving composition.
      delay(50)
      playbackPosition = getCurrentPositionMs().toFloat()
    }
  }

  // While dragging, the user's thumb value wins, so polled positions cannot pull the thumb back
  // under the finger.
  val progress = if (isSliderDragging) sliderValue else playbackPosition

  Box(
      modifier = modifier.dialtoneBorder(
          DialtoneTheme.sizes.button.medium.border.value,
          DialtoneTheme.colors.semantic.border.default,
          RoundedCornerShape(DialtoneTheme.sizes.button.medium.cornerRadius),
      )
  ) {
    // A spacing of 8 dp separates the play button from the waveform. The slider takes whatever
    // width remains.
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // Playback button
      DialtoneButton(
          icon =
              if (playback.isPlaying) DialtoneTheme.icons.regular.pause
              else DialtoneTheme.icons.regular.play,
          onClick = onTogglePlaybackClick,
          color = DialtoneTheme.colors.components.button.defaultClear,
          modifier = Modifier.testTag("playbackButton"),
          style = DialtoneItemStyle.Custom(
              DialtoneItemStyle.Medium.textStyle,
              DialtoneItemStyle.Medium.size.copy(icon = DialtoneTheme.icons.normal.icon.large),
              DialtoneItemStyle.Medium.space.copy(
                  DialtoneTheme.spacing.scale.small,
                  DialtoneTheme.spacing.scale.small,
                  DialtoneTheme.spacing.scale.small,
                  DialtoneTheme.spacing.scale.small,
              ),
          ),
          enabled = true
      )
      // Values are milliseconds held as floats, within 0..duration. On release, the seek gets the
      // dragged value truncated to Int (1234.7 becomes 1234). The position is then re-read at
      // once, so the slider does not flash the stale pre-drag position before the effect restarts.
      AudioWaveformSlider(
          amplitudes = playback.amplitudeData,
          progress = progress,
          onValueChange = {
            isSliderDragging = true
            sliderValue = it
          },
          modifier = Modifier.testTag("audioWaveFormSlider"),
          valueRange = 0f..playback.durationMs.toFloat(),
          onValueChangeFinished = {
            isSliderDragging = false
            onPlaybackSeek(sliderValue.toInt())
            playbackPosition = getCurrentPositionMs().toFloat()
          },
          amplitudeType = AmplitudeType.Max
      )
    }
  }
}

@Composable
private fun DeleteRecordingDialog(
        onCancel: () -> Unit,
        onConfirm: () -> Unit
) {

  // Dismissing by tapping outside or pressing back goes through onCancel, so it resets the flags
  // exactly like the Cancel button.
  AlertDialog(
      modifier = Modifier.testTag("confirmDeleteDialog"),
      onDismissRequest = onCancel,
      buttons = {
        Row(
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.End
        ) {
          DialtoneButton(
                  modifier = Modifier.testTag("cancelButton"),
                  text = stringResource(R.string.cancel),
                  onClick = onCancel,
                  color = DialtoneTheme.colors.components.button.mutedClear,
                  style = DialtoneItemStyle.Medium,
          )
          Spacer(modifier = Modifier.width(DialtoneTheme.spacing.scale.small))
          // The confirm button is shown for both delete and record-new requests, since either one
          // discards the current recording.
          DialtoneButton(
                  modifier = Modifier.testTag("deleteButton"),
                  text = stringResource(R.string.delete),
                  style = DialtoneItemStyle.Medium,
                  color = DialtoneTheme.colors.components.button.dangerClear,
                  onClick = onConfirm
          )
        }
      },
      title = {
        DialtoneText(
                text = stringResource(R.string.delete_recording_title),
                style = DialtoneTheme.typography.body.bold,
                color = DialtoneTheme.colors.semantic.text.primary
        )
      },
      text = {
        DialtoneText(
                text = stringResource(R.string.delete_recording_message),
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary
        )
      },
      backgroundColor = DialtoneTheme.colors.semantic.background.surface.value
  )
}
