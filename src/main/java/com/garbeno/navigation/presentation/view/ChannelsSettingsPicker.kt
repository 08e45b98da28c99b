package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dialtone.colors.DialtoneDividerColor as DividerColor
import com.garbeno.core.domain.model.ChannelSortOrder
import com.garbeno.navigation.R
import components.DialtoneDividerContent
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneRadioBox
import dialtone.dialpad.components.DialtoneText
import glyph.Glyph
import modifiers.clickable
import modifiers.padding
import modifiers.size
import dialtone.theme.DialtoneTheme

/**
 * Stateless: the checked option comes only from sorting, and a tap only reports the chosen order
 * through onChannelsSortingChanged. The radios change only when the caller passes a new sorting.
 */
@Composable
fun ChannelsSettingsPicker(
    sorting: ChannelSortOrder,
    onAddChannel: () -> Unit,
    onBrowseChannels: () -> Unit,
    onChannelsSortingChanged: (ChannelSortOrder) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(DialtoneTheme.spacing.standard.large),
    ) {
        Action(
            text = stringResource(R.string.add_channel),
            icon = DialtoneTheme.icons.regular.plus,
            onClick = onAddChannel,
        )
        Action(
            text = stringResource(R.string.browse_channels),
            icon = DialtoneTheme.icons.regular.compass,
            onClick = onBrowseChannels,
        )
        Spacer(
            modifier = Modifier.size(
                height = DialtoneTheme.sizing.space.large,
            ),
        )
        DialtoneText(
            text = stringResource(R.string.sort_by),
            style = DialtoneTheme.typography.text.label,
            color = DialtoneTheme.colors.semantic.text.secondary,
        )
        // Each of these three values checks exactly one option. Any other ChannelSortOrder value
        // leaves all three unchecked.
        SortOption(
            text = stringResource(R.string.sort_alphabetically),
            isSelected = sorting == ChannelSortOrder.Alphabetically,
            onClick = { onChannelsSortingChanged(ChannelSortOrder.Alphabetically) },
        )
        SortOption(
            text = stringResource(R.string.sort_by_priority),
            isSelected = sorting == ChannelSortOrder.ByPriority,
            onClick = { onChannelsSortingChanged(ChannelSortOrder.ByPriority) },
        )
        SortOption(
            text = stringResource(R.string.sort_by_recent_activity),
            isSelected = sorting == ChannelSortOrder.ByRecentActivity,
            onClick = { onChannelsSortingChanged(ChannelSortOrder.ByRecentActivity) },
        )
    }
}

/**
 * A tappable icon-and-label row followed by a divider. The whole row forwards to onClick.
 */
@Composable
private fun Action(
    text: String,
    icon: Glyph,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(bottom = DialtoneTheme.spacing.standard.medium),
        ) {
            DialtoneIcon(
                glyph = icon,
                tint = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.sizing.icon.inline.size,
            )
            Spacer(modifier = Modifier.width(8.dp))
            DialtoneText(
                text = text,
                style = DialtoneTheme.typography.text.body,
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Every row draws its own divider, so the last entry is also followed by one.
        Divider()
    }
}

/**
 * The row and the radio share onClick, so tapping either reports the same order. Tapping the
 * option that is already selected still fires the callback.
 */
@Composable
private fun SortOption(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(bottom = DialtoneTheme.spacing.standard.medium),
        ) {
            DialtoneText(
                text = text,
                style = DialtoneTheme.typography.text.body,
                color = DialtoneTheme.colors.semantic.text.primary,
            )
            // The weighted spacer takes the leftover width, so the radio sits at the row's end.
            Spacer(
                modifier = Modifier.weight(1.0f),
            )
            DialtoneRadioBox(
                selected = isSelected,
                enabled = true,
                onClick = onClick,
            )
        }
        Divider()
    }
}

@Composable
private fun Divider(modifier: Modifier = Modifier) {
    DialtoneDividerContent(
        modifier = modifier,
        dividerColor = DividerColor.of(DialtoneTheme.colors.boundary.divider),
    )
}
