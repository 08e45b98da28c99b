/*
 * Renders a channel settings panel: two action rows for adding and browsing channels, then a
 * sort-by heading over three radio rows, one per ChannelSortOrder. The picker keeps no state of
 * its own. The caller passes the current sorting and gets the chosen order back through
 * onChannelsSortingChanged, so the checked radio only moves after the caller recomposes with the
 * new value. Action and SortOption share one layout: a clickable row with bottom padding, followed
 * by a Divider.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.core.domain.model.ChannelSortOrder
import com.garbeno.navigation.R
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneRadioBox
import dialtone.dialpad.components.DialtoneText
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme

@Composable
fun ChannelsSettingsPicker(
    sorting: ChannelSortOrder,
    onAddChannel: () -> Unit,
    onBrowseChannels: () -> Unit,
    onChannelsSortingChanged: (ChannelSortOrder) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier gets the large padding, so any size or position it sets applies
    // outside that padding.
    Column(
        modifier = modifier.padding(DialtoneTheme.spacing.scale.large),
    ) {
        Action(
            text = stringResource(R.string.add_channel),
            icon = DialtoneTheme.icons.regular.channel,
            onClick = onAddChannel,
        )
        Action(
            text = stringResource(R.string.browse_channels),
            icon = DialtoneTheme.icons.regular.search,
            onClick = onBrowseChannels,
        )
        // Separates the action rows from the sort section.
        Spacer(
            modifier = Modifier.height(DialtoneTheme.spacing.scale.large),
        )
        DialtoneText(
            text = stringResource(R.string.sort_by),
            style = DialtoneTheme.typography.body.small,
            color = DialtoneTheme.colors.semantic.text.secondary,
        )
        // Selection is a plain equality check, so a sorting value matching none of these three
        // leaves every radio unchecked.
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

@Composable
private fun Action(
    text: String,
    icon: Icon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(bottom = DialtoneTheme.spacing.scale.medium),
        ) {
            DialtoneIcon(
                icon = icon,
                color = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.sizes.icon.small,
            )
            Spacer(modifier = Modifier.width(8.dp))
            DialtoneText(
                text = text,
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        Divider()
    }
}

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
                .padding(bottom = DialtoneTheme.spacing.scale.medium),
        ) {
            DialtoneText(
                text = text,
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary,
            )
            // The weighted spacer takes the leftover width and pushes the radio box to the
            // trailing edge.
            Spacer(
                modifier = Modifier.weight(1.0f),
            )
            // onSelect reuses the row's onClick, so tapping the radio or the row reports the same
            // order.
            DialtoneRadioBox(
                selected = isSelected,
                enabled = true,
                onSelect = onClick,
            )
        }
        Divider()
    }
}

/**
 * Keeps every divider in this panel on the same theme color.
 */
@Composable
private fun Divider(modifier: Modifier = Modifier) {
    DialtoneDivider(
        modifier = modifier,
        color = DialtoneTheme.colors.components.divider.primary,
    )
}
