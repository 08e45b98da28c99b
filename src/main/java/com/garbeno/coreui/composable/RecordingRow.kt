/*
 * Renders a playback control row for a recording: a play/pause button, a seek slider, a time label
 * and a speaker toggle. The row keeps no playback state. Position, playing and speaker flags come
 * from the caller, and each tap or drag goes back through a callback. The row changes only when
 * the caller recomposes it with new values. Position is in milliseconds throughout.
 */
package com.garbeno.coreui.composable

import android.text.format.DateUtils
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneSlider
import dialtone.dialpad.components.DialtoneText
import kotlin.time.Duration
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme

/**
 * formatElapsed receives whole seconds. The default is the platform formatter, which gives MM:SS,
 * or H:MM:SS past an hour.
 */
@Composable
fun RecordingRow(
    position: Int,
    isPlaying: Boolean,
    isSpeakerOn: Boolean,
    onRecordingControlsClick: (() -> Unit),
    onPositionChange: ((newPosition: Int) -> Unit),
    onSpeakerClick: (() -> Unit),
    duration: Duration,
    modifier: Modifier = Modifier,
    formatElapsed: (Long) -> String = DateUtils::formatElapsedTime,
) {
    // Shows the total duration until playback has a position, then the elapsed seconds
    val timerString: String = remember(position, duration) {
        // Position is divided down to whole seconds. For example, position 65_432 gives 65, shown
        // as 01:05. Position 0 with a three-minute duration gives 180, shown as 03:00. The
        // remember keys make the string recompute only when position or duration changes.
        formatElapsed(
            if (position == 0) {
                duration.inWholeSeconds
            } else {
                position / 1000L
            }
        )
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon shows the action a tap would take: pause while playing, play otherwise. A tap
        // only calls onRecordingControlsClick.
        val icon = when {
            isPlaying -> DialtoneTheme.icons.regular.pause
            else -> DialtoneTheme.icons.regular.play
        }
        val tint = DialtoneTheme.colors.semantic.icon.secondary
        val iconSize = DialtoneTheme.sizes.icon.medium

        DialtoneIcon(
            icon = icon,
            color = tint,
            modifier = Modifier.dialtoneClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberDialtoneRipple(bounded = false),
                onClick = onRecordingControlsClick
            ),
            size = iconSize
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The slider works in milliseconds, from 0 to the full duration. Dragged float values are
        // truncated to Int before reaching onPositionChange. The thumb only stays moved if the
        // caller feeds the new position back. The weight makes the slider fill the width left over
        // by the icons and the label.
        DialtoneSlider(
            value = position.toFloat(),
            onValueChange = { newPosition -> onPositionChange(newPosition.toInt()) },
            valueRange = 0f..duration.inWholeMilliseconds.toFloat(),
            modifier = Modifier.weight(1f),
        )

        DialtoneText(
            text = timerString,
            style = DialtoneTheme.typography.body.small,
            color = DialtoneTheme.colors.semantic.text.primary
        )

        Spacer(modifier = Modifier.width(8.dp))

        val speakerIcon = DialtoneTheme.icons.regular.speaker
        // The speaker-on state is shown twice: a primary tint here and an active circular
        // background below. Off uses the secondary tint and the inactive background.
        val speakerTint = if (isSpeakerOn) {
            DialtoneTheme.colors.semantic.icon.primary
        } else {
            DialtoneTheme.colors.semantic.icon.secondary
        }
        val speakerSize = DialtoneTheme.sizes.icon.medium
        // This interaction source is remembered separately from the play button's, so each icon
        // keeps its own ripple state.
        val speakerClickModifier = Modifier.dialtoneClickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberDialtoneRipple(bounded = false),
            onClick = onSpeakerClick
        )
        val speakerBackground = if (isSpeakerOn) {
            DialtoneTheme.colors.semantic.background.active
        } else {
            DialtoneTheme.colors.semantic.background.inactive
        }

        // The click modifier comes before the background and padding, so the tappable area
        // includes the 4dp padding ring around the icon.
        DialtoneIcon(
            icon = speakerIcon,
            color = speakerTint,
            modifier = speakerClickModifier
                .dialtoneBackground(color = speakerBackground, shape = CircleShape)
                .padding(4.dp),
            size = speakerSize
        )
    }
}
