/*
 * Adds the coaching entry to a sectioned home-screen layout and picks its form from the
 * CoachingState. The group and basic-teams states add a single clickable header that passes the
 * title to onCoachingGroupClicked. A teams state with at least one team hands the list to
 * homeScreenSection as a collapsible section. NotAvailable, or a teams state with no teams, adds
 * nothing. For the collapsible form, applySemantics marks the section as a button and uses the
 * labels passed in to tell accessibility services whether it is collapsed and what a click would
 * do.
 */
package com.garbeno.navigation.presentation.view.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.garbeno.navigation.R
import com.garbeno.navigation.domain.model.CoachingState
import com.garbeno.navigation.domain.model.CoachingTeamViewItem
import com.garbeno.navigation.domain.model.SectionViewItem
import com.garbeno.navigation.presentation.view.AccessibilityLabels
import com.garbeno.navigation.presentation.view.homeScreenSection
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import app.dialtone.space.SpaceValues
import dialtone.dialpad.layouts.DialtoneSectionalLayout
import dialtone.dialpad.layouts.SectionContentScope
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.dialpad.layouts.SectionScope
import dialtone.theme.DialtoneTheme

internal fun SectionScope.teamsSection(
    title: String,
    coachingState: CoachingState,
    isCoachingTeamsSectionCollapsed: Boolean,
    accessibilityLabels: AccessibilityLabels,
    onCoachingGroupClicked: (coachedUserName: String) -> Unit,
    onCoachingTeamClicked: (CoachingTeamViewItem) -> Unit,
    onCoachingTeamsCollapsed: () -> Unit,
    isItemCollapsable: (SectionViewItem) -> Boolean,
) {
    when (coachingState) {
        // Both states share one header, and coachingContent picks its label by checking which of
        // the two states arrived.
        CoachingState.CoachingGroup,
        CoachingState.CoachingTeamsBasic ->
            addSection(false) { coachingContent(coachingState, onCoachingGroupClicked, title) }

        is CoachingState.CoachingTeams -> {
            // With an empty team list no section is added, so the layout shows no coaching header
            // in that case.
            if (coachingState.teams.isNotEmpty()) {
                // The header key "coaching" matches the key coachingContent uses, so the header
                // has the same key whichever form is shown.
                homeScreenSection(
                    coachingState.teams,
                    headerKey = "coaching",
                    isCollapsed = isCoachingTeamsSectionCollapsed,
                    title = title,
                    onCollapsed = onCoachingTeamsCollapsed,
                    onCoachingTeamClicked = onCoachingTeamClicked,
                    isItemCollapsable = isItemCollapsable,
                    modifier = Modifier
                        .semantics {
                            // These semantics are rebuilt from the collapsed flag on each call, so
                            // the announced state follows whatever the caller passes in.
                            applySemantics(isCoachingTeamsSectionCollapsed, accessibilityLabels)
                        }
                )
            }
        }

        // Nothing is added, so the coaching entry is absent from the layout.
        CoachingState.NotAvailable -> {}
    }
}

private fun SectionContentScope.coachingContent(
    state: CoachingState,
    onCoachingGroupClicked: (coachedUserName: String) -> Unit,
    title: String,
) {
    header(key = "coaching") {
        val label = stringResource(
            if (state == CoachingState.CoachingGroup) {
                R.string.coaching_group_title
            } else {
                R.string.coaching_teams_title
            }
        )

        // Remembered inside the header so press state persists across recomposition. It pairs with
        // the Dialtone ripple to give click feedback.
        val specialRippleInteractionSource = remember { MutableInteractionSource() }
        val specialRippleIndication = rememberDialtoneRipple()

        // The click passes the section title, not the resolved label text, to
        // onCoachingGroupClicked. mergeDescendants lets the icon and text be read as one item
        // together with the click action.
        val modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = specialRippleInteractionSource,
                indication = specialRippleIndication,
                onClick = { onCoachingGroupClicked(title) },
            )
            .semantics(mergeDescendants = true) {}

        // Only the start content and the main content are supplied. endContent is null, so the row
        // has no trailing element.
        DialtoneSectionalLayout(
            startContent = {
                DialtoneIcon(
                    icon = DialtoneTheme.icons.regular.coachingTeam,
                    color = DialtoneTheme.colors.semantic.icon.primary,
                    size = DialtoneTheme.sizes.icon.medium,
                )
            },
            content = {
                DialtoneText(
                    label,
                    style = DialtoneTheme.typography.body.regular,
                    color = DialtoneTheme.colors.semantic.text.primary,
                )
            },
            endContent = null,
            modifier = modifier,
            values = SpaceValues(
                14.dp,
                DialtoneTheme.spacing.scale.small,
                DialtoneTheme.spacing.scale.medium,
                DialtoneTheme.spacing.scale.small,
                14.dp,
                14.dp,
            ),
        )
    }
}

private fun SemanticsPropertyReceiver.applySemantics(
    isCoachingTeamsSectionCollapsed: Boolean,
    accessibilityLabels: AccessibilityLabels
) {
    // The Button role tells accessibility services that the section header acts as a control.
    role = Role.Button
    // Reports the current state: the collapsed label when collapsed, otherwise the expanded label.
    stateDescription = if (isCoachingTeamsSectionCollapsed) {
        accessibilityLabels.collapsedLabel
    } else {
        accessibilityLabels.expandedLabel
    }
    // Sets only the announced label of the click action, and null is passed as the action. The
    // label names the opposite of the current state: expand when collapsed, collapse when
    // expanded.
    onClick(
        label = if (isCoachingTeamsSectionCollapsed) {
            accessibilityLabels.expandLabel
        } else {
            accessibilityLabels.collapseLabel
        },
        action = null
    )
}
