/*
 * Renders one recording search result as a vertical stack: a shared search row built from the
 * recording model, followed by a playback control row. The model's display fields are split into
 * avatar and header data objects for SearchItemRow. The playback fields (progress, playing flag,
 * timer text) are passed into the private RecordPlaybackRow. Only the outer onClick comes from the
 * caller.
 */
package com.garbeno.searchui.feeditems

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.garbeno.searchui.feeditems.model.SearchFeedItemUIModel
import com.garbeno.searchui.shared.SearchItemAvatarData
import com.garbeno.searchui.shared.SearchItemHeaderData
import com.garbeno.searchui.shared.SearchItemRow

import dialtone.dialpad.components.DialtoneIconButton
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneSlider

import androidx.compose.foundation.layout.padding

import dialtone.theme.DialtoneTheme

@Composable
fun SearchRecordingItemRow(
    recordingItem: SearchFeedItemUIModel.SearchRecordingItemUIModel,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // showDivider is false, so no divider is drawn between the header row and the playback
        // controls placed beneath it.
        SearchItemRow(
            title = recordingItem.title.convertToAnnotatedString(),
            text = recordingItem.text.convertToAnnotatedString(),
            avatarData = SearchItemAvatarData(
                avatarUrl = recordingItem.imageUrl,
                avatarSource = recordingItem.senderKey,
                avatarSenderName = recordingItem.senderName,
                avatarPresence = recordingItem.presence
            ),
            headerData = SearchItemHeaderData(
                senderIcon = recordingItem.senderIcon,
                senderName = recordingItem.senderName,
                groupName = recordingItem.groupName,
                groupStyle = recordingItem.groupStyle
            ),
            date = recordingItem.date,
            showDivider = false,
            onClick = onClick
        )
        // The start and end padding use the medium spacing step. This insets the controls
        // horizontally, while the header row above keeps its own layout.
        RecordPlaybackRow(
            progress = recordingItem.playbackValue,
            isPlaying = recordingItem.isPlaybackPlaying,
            displayTimer = recordingItem.playbackDisplayTimer,
            onPlay = {},
            onSeek = {},
            onClick = {},
            modifier = Modifier.padding(
                start = DialtoneTheme.spacing.scale.medium,
                end = DialtoneTheme.spacing.scale.medium
            )
        )
    }
}

/**
 * Stateless playback strip that holds no state of its own. It redraws only from its parameters and
 * reports taps and seeks through the callbacks.
 */
@Composable
private fun RecordPlaybackRow(
    progress: Float,
    isPlaying: Boolean,
    displayTimer: String,
    onPlay: () -> Unit,
    onSeek: (Float) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Pause icon while playing, play icon otherwise
        val playIcon = if (isPlaying) {
            DialtoneTheme.icons.regular.pause
        } else {
            DialtoneTheme.icons.regular.play
        }

        DialtoneIconButton(
            icon = playIcon,
            color = DialtoneTheme.colors.components.iconButton.muted,
            onClick = onPlay,
        )

        DialtoneIconButton(
            icon = DialtoneTheme.icons.regular.info,
            color = DialtoneTheme.colors.components.iconButton.muted,
            onClick = {},
        )

        // weight(1f) gives the slider all width left over after both icon buttons and the timer
        // text are measured. The slider's value is taken straight from progress, and onSeek
        // receives each new position.
        DialtoneSlider(
            value = progress,
            onValueChange = onSeek,
            modifier = Modifier.weight(1f)
        )

        // The timer string is shown exactly as given, with small padding on all sides.
        DialtoneText(
            displayTimer,
            DialtoneTheme.typography.body.small,
            DialtoneTheme.colors.semantic.text.secondary,
            Modifier.padding(DialtoneTheme.spacing.scale.small)
        )
    }
}
