/*
 * Adds the Recents block to a SectionScope through homeScreenSection, passing contact items with
 * contact and call callbacks plus a collapse callback. The trailing header action is a View all
 * text link that calls onViewAllClicked. The caller's modifier gets button-style accessibility
 * semantics, and their labels follow isCollapsed, the same flag that collapses the section.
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
import com.garbeno.coreui.R
import com.garbeno.navigation.domain.model.ContactModelViewItem
import com.garbeno.navigation.domain.model.SectionViewItem
import com.garbeno.navigation.presentation.view.AccessibilityLabels
import com.garbeno.navigation.presentation.view.homeScreenSection
import dialtone.dialpad.components.DialtoneText
import kotlinx.collections.immutable.ImmutableList
import dialtone.dialpad.layouts.SectionScope
import dialtone.theme.DialtoneTheme

/**
 * Adds the Recents section to the "Home" screen.
 * Built on [homeScreenSection].
 */
internal fun SectionScope.recentsSection(
    title: String,
    items: ImmutableList<ContactModelViewItem>,
    isCollapsed: Boolean,
    accessibilityLabels: AccessibilityLabels,
    onViewAllClicked: () -> Unit,
    onContactClicked: (String, String) -> Unit,
    onCallClicked: (String, String, Boolean) -> Unit,
    onCollapsed: () -> Unit,
    isItemCollapsable: (SectionViewItem) -> Boolean,
    modifier: Modifier = Modifier
) {
    homeScreenSection(
        items = items,
        title = title,
        headerKey = "recent",
        isCollapsed = isCollapsed,
        onCollapsed = onCollapsed,
        onCallClicked = onCallClicked,
        onContactClicked = onContactClicked,
        isItemCollapsable = isItemCollapsable,
        modifier = modifier.semantics(mergeDescendants = false) {
            // These semantics are chained after the caller's modifier and do not replace it.
            applySectionSemantics(isCollapsed, accessibilityLabels, this)
        },
        headerCustomActionAtTheEnd = {
            DialtoneText(
                text = stringResource(id = R.string.view_all),
                style = DialtoneTheme.typography.body.regular,
                color = DialtoneTheme.colors.semantic.text.brand,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = onViewAllClicked
                )
                    .semantics(mergeDescendants = false) {
                        // The tag lets tests find the View all link, and mergeDescendants = false
                        // keeps it on the text's own node.
                        testTag = "viewAllLink"
                    }
            )
        }
    )
}

/**
 * Same logic as the channels helper. Each private top-level copy is visible only in its own file,
 * so the identical names in one package do not clash. When collapsed, the state is collapsedLabel
 * and the action label is expandLabel.
 */
private fun applySectionSemantics(
    isCollapsed: Boolean,
    accessibilityLabels: AccessibilityLabels,
    semantics: SemanticsPropertyReceiver
) {
    semantics.role = Role.Button
    semantics.stateDescription =
        if (isCollapsed) accessibilityLabels.collapsedLabel else accessibilityLabels.expandedLabel
    // With action null, only the label is set here and no click handler is attached.
    semantics.onClick(
        label = if (isCollapsed) accessibilityLabels.expandLabel else accessibilityLabels.collapseLabel,
        action = null
    )
}
