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

import dialtone.dialpad.components.DialtoneIconButton as AppIconButton
import dialtone.dialpad.components.DialtoneText as AppText
import dialtone.dialpad.components.DialtoneSlider

import androidx.compose.foundation.layout.padding

import dialtone.theme.DialtoneTheme as AppTheme

/**
 * Stacks the search result row above its playback controls; the caller's modifier applies to the
 * enclosing column.
 */
@Composable
fun SearchRecordingItemRow(
    recordingItem: SearchFeedItemUIModel.SearchRecordingItemUIModel,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The divider is off so nothing separates this row from the playback row stacked below it.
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
        // Playback state is read from the item model on each recomposition and is not held here.
        RecordPlaybackRow(
            progress = recordingItem.playbackValue,
            isPlaying = recordingItem.isPlaybackPlaying,
            displayTimer = recordingItem.playbackDisplayTimer,
            onPlay = {},
            onSeek = {},
            onClick = {},
            modifier = Modifier.padding(
                start = AppTheme.spacing.scale.medium,
                end = AppTheme.spacing.scale.medium
            )
        )
    }
}

/**
 * Stateless: play state, progress and timer text come from the caller, and user actions go out
 * through the callbacks.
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
            AppTheme.icons.regular.pause
        } else {
            AppTheme.icons.regular.play
        }

        AppIconButton(
            icon = playIcon,
            color = AppTheme.colors.components.iconButton.muted,
            onClick = onPlay,
        )

        AppIconButton(
            icon = AppTheme.icons.regular.info,
            color = AppTheme.colors.components.iconButton.muted,
            onClick = {},
        )

        // Weight 1f gives the slider all width left after the two buttons and the timer, which
        // keep their natural widths.
        DialtoneSlider(
            value = progress,
            onValueChange = onSeek,
            modifier = Modifier.weight(1f)
        )

        // The timer string is shown as given, with no formatting here.
        AppText(
            displayTimer,
            AppTheme.typography.body.small,
            AppTheme.colors.semantic.text.secondary,
            Modifier.padding(AppTheme.spacing.scale.small)
        )
    }
}
