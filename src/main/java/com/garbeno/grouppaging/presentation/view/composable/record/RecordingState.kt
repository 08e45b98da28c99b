/*
 * Shows the live recording screen inside a parent column: a waveform of the recording's amplitude
 * data fills the free height, and one button below it toggles recording through the caller's
 * callback. The button's label and icon follow isRecording, while its color stays the same in both
 * states.
 */
package com.garbeno.grouppaging.presentation.view.composable.record

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.grouppaging.R
import com.garbeno.grouppaging.presentation.view.composable.GroupPagingActionButton
import com.garbeno.grouppaging.presentation.view.composable.audiowaveform.RecordingAudioWaveForm
import com.garbeno.grouppaging.presentation.view.composable.audiowaveform.model.AmplitudeType
import com.garbeno.grouppaging.presentation.viewmodel.RecordScreenState
import dialtone.colors.DialtoneButtonColor
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme

@Composable
internal fun ColumnScope.RecordingState(
    recording: RecordScreenState.Recording,
    onToggleRecordingClick: () -> Unit
) {
    // Because this is a ColumnScope extension, weight(1f) can give the waveform all the height the
    // button leaves, which keeps the button at the column's bottom.
    RecordingAudioWaveForm(
        amplitudes = recording.amplitudeData,
        modifier = Modifier
            .testTag("recordingAudioWaveForm")
            .weight(1f),
        type = AmplitudeType.Max
    )
    val buttonDescription: String
    val buttonIcon: Icon
    // While recording, the button offers stop; otherwise it offers start with the record icon.
    if (recording.isRecording) {
        buttonDescription = stringResource(R.string.stop_recording)
        buttonIcon = DialtoneTheme.icons.regular.stop
    } else {
        buttonDescription = stringResource(R.string.start_recording)
        buttonIcon = DialtoneTheme.icons.regular.record
    }
    val buttonColor: DialtoneButtonColor
    buttonColor = DialtoneTheme.colors.components.button.defaultPrimary
    // The two padding calls add up, so the bottom gets the medium spacing plus 50 dp.
    GroupPagingActionButton(
        onClick = onToggleRecordingClick,
        text = buttonDescription,
        icon = buttonIcon,
        modifier = Modifier
            .testTag("recordButton")
            .padding(DialtoneTheme.spacing.scale.medium)
            .padding(bottom = 50.dp),
        colors = buttonColor
    )
}
