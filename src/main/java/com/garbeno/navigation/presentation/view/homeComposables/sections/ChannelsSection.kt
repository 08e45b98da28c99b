/*
 * Adds the channels block to a SectionScope by delegating to homeScreenSection with the channel
 * list, a collapse callback and a trailing header action. That action is a sorting icon wired to
 * onMenuClicked when showMenuIcon is true, and a Browse text link wired to onBrowseClicked
 * otherwise. The section modifier adds button-style accessibility semantics whose labels follow
 * isChannelsSectionCollapsed.
 */
package com.garbeno.navigation.presentation.view.homeComposables.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import com.garbeno.navigation.R
import com.garbeno.navigation.domain.model.ChannelViewItem
import com.garbeno.navigation.domain.model.SectionViewItem
import com.garbeno.navigation.presentation.view.AccessibilityLabels
import com.garbeno.navigation.presentation.view.homeScreenSection
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.icons.IconsFactory
import kotlinx.collections.immutable.ImmutableList
import dialtone.dialpad.layouts.SectionScope
import dialtone.theme.DialtoneTheme

/**
 * Adds the channels section, including its channel items.
 * Built on [homeScreenSection].
 */
internal fun SectionScope.channelsSection(
    title: String,
    channels: ImmutableList<ChannelViewItem>,
    isCollapsed: Boolean,
    onChannelClicked: (String) -> Unit,
    isChannelsSectionCollapsed: Boolean,
    showMenuIcon: Boolean,
    accessibilityLabels: AccessibilityLabels,
    onBrowseClicked: () -> Unit,
    onMenuClicked: () -> Unit,
    onSectionCollapsed: () -> Unit,
    isItemCollapsable: (SectionViewItem) -> Boolean
) {
    // The header key "channels" sets this section apart from the Recents section, which passes
    // "recent"; isCollapsed drives the section itself, while the semantics below read the separate
    // isChannelsSectionCollapsed flag.
    homeScreenSection(
        items = channels,
        title = title,
        headerKey = "channels",
        isCollapsed = isCollapsed,
        onCollapsed = onSectionCollapsed,
        onChannelClicked = { id -> onChannelClicked(id) },
        modifier = Modifier.semantics {
            // Inside the semantics block, this is the section node's SemanticsPropertyReceiver, so
            // it is handed to the helper explicitly.
            applySectionSemantics(
                isChannelsSectionCollapsed,
                accessibilityLabels,
                this
            )
        },
        headerCustomActionAtTheEnd = {
            if (showMenuIcon) {
                // remember keeps one MutableInteractionSource across recompositions so press state
                // survives them, and the unbounded ripple is not clipped to the icon's bounds.
                DialtoneIcon(
                    icon = IconsFactory.channelSorting(),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onMenuClicked
                    ).semantics(mergeDescendants = false) {
                        testTag = "channelsMenuLink"
                    },
                    color = DialtoneTheme.colors.semantic.icon.primary,
                    size = DialtoneTheme.sizes.icon.medium
                )
            } else {
                // Used only when the menu icon is hidden, so the header end holds exactly one of
                // the two actions.
                DialtoneText(
                    text = stringResource(R.string.browse),
                    style = DialtoneTheme.typography.body.regular,
                    color = DialtoneTheme.colors.semantic.text.brand,
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onBrowseClicked
                    ).semantics(mergeDescendants = false) {
                        testTag = "browseLink"
                    }
                )
            }
        },
        isItemCollapsable = isItemCollapsable
    )
}

/**
 * Marks the section node as a button and describes its state. For example, with isCollapsed true
 * the state reads collapsedLabel and the click is announced with expandLabel; with false, they are
 * expandedLabel and collapseLabel.
 */
private fun applySectionSemantics(
    isCollapsed: Boolean,
    accessibilityLabels: AccessibilityLabels,
    semantics: SemanticsPropertyReceiver
) {
    semantics.role = Role.Button
    semantics.stateDescription =
        if (isCollapsed) accessibilityLabels.collapsedLabel else accessibilityLabels.expandedLabel
    // Because action is null, this call supplies only the spoken label for the click action and
    // attaches no handler.
    semantics.onClick(
        label = if (isCollapsed) accessibilityLabels.expandLabel else accessibilityLabels.collapseLabel,
        action = null
    )
}
