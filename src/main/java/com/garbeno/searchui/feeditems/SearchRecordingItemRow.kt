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
import components.ScrubSlider

import modifiers.paddingEach
import modifiers.paddingSymmetric

import dialtone.theme.DialtoneTheme as AppTheme

/**
 * Stacks the search result row above its playback controls; the caller's modifier applies to the
 * enclosing column.
 */
@Composable
fun SearchRecordingItemRow(
    recordingItem: SearchFeedItemUIModel.SearchRecordingItemUIModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The divider is off so nothing separates this row from the playback row stacked below it.
        SearchItemRow(
            title = recordingItem.titleMatch.toAnnotatedString(),
            subtitle = recordingItem.subtitleMatch.toAnnotatedString(),
            avatarData = SearchItemAvatarData(
                number = recordingItem.number,
                profileImageUrl = recordingItem.profileImageUrl,
                initials = recordingItem.displayName,
                color = recordingItem.avatarColor
            ),
            headerData = SearchItemHeaderData(
                senderIcon = recordingItem.senderIcon,
                headerText = recordingItem.displayName,
                targetNumber = recordingItem.targetNumber,
                groupInfo = recordingItem.groupStyle
            ),
            time = recordingItem.timestamp,
            showDivider = false,
            onClick = onClick
        )
        // Playback state is read from the item model on each recomposition and is not held here.
        RecordPlaybackRow(
            progress = recordingItem.progress,
            isPlaying = recordingItem.isPlaying,
            displayTimer = recordingItem.displayTimer,
            onPlay = {},
            onSeek = {},
            onClick = {},
            modifier = Modifier.paddingEach(
                start = AppTheme.dimensions.spacing.medium,
                end = AppTheme.dimensions.spacing.medium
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
            AppTheme.icons.standard.pause
        } else {
            AppTheme.icons.standard.play
        }

        AppIconButton(
            onClick = onPlay,
            iconTint = AppTheme.colors.palette.icon.primary,
            drawableId = playIcon,
            isRounded = true,
        )

        AppIconButton(
            onClick = {},
            iconTint = AppTheme.colors.palette.icon.primary,
            drawableId = AppTheme.icons.standard.more,
            isRounded = true,
        )

        // Weight 1f gives the slider all width left after the two buttons and the timer, which
        // keep their natural widths.
        ScrubSlider(
            scrubProgress = progress,
            onProgressChanged = onSeek,
            modifier = Modifier.weight(1f),
            onRowClick = onClick
        )

        // The timer string is shown as given, with no formatting here.
        AppText(
            displayTimer,
            AppTheme.typography.body.caption,
            AppTheme.colors.palette.text.secondary,
            Modifier.paddingSymmetric(AppTheme.dimensions.spacing.small)
        )
    }
}
