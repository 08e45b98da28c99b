/*
 * Renders one entry of a group availability list in Compose, plus a loading placeholder for it.
 * GroupAvailabilityRow reads a GroupAvailability snapshot and turns its flags into the row
 * highlight, the badge, the toggle state and the divider. The toggle only reports taps through
 * onToggleAvailability, so the caller owns the change and must pass back an updated group for the
 * row to redraw. GroupAvailabilityRowSkeleton uses the same rowPadding so placeholders line up
 * with the real rows.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.garbeno.groupinboxtabs.R
import com.garbeno.groupinboxtabs.ui.ContactCenterViewModel.GroupAvailability
import dialtone.dialpad.components.CheckboxState
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneToggle
import dialtone.dialpad.components.DialtoneBadge
import dialtone.dialpad.components.DialtoneSkeleton
import dialtone.dialpad.components.SkeletonType
import kotlin.random.Random
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.modifiers.dialtoneBorder
import dialtone.theme.DialtoneTheme

/**
 * Used for both rows' padding and for the dividers' horizontal inset, so divider ends line up with
 * row content.
 */
private val rowPadding = DialtoneTheme.spacing.scale.medium

/**
 * Single row showing a group's name, a badge when it is the current group, a label and a toggle
 * for the group's availability.
 */
@Composable
fun GroupAvailabilityRow(
    group: GroupAvailability,
    onToggleAvailability: () -> Unit,
    showDivider: Boolean,
    modifier: Modifier = Modifier,
) {
    // A Box lets the divider be aligned to the bottom edge on top of the row, so it adds no height
    // of its own.
    Box(modifier = modifier) {
        // Border and background come before padding in the chain, so the highlight covers
        // the padded area and not just the content.
        Row(
            modifier = (
                if (group.isCurrentGroup) {
                    // The same shape is passed to border and background so their rounded corners
                    // match.
                    val shape = DialtoneTheme.shapes.medium
                    Modifier
                        .dialtoneBorder(1f, DialtoneTheme.colors.semantic.border.brand, shape)
                        .dialtoneBackground(DialtoneTheme.colors.semantic.background.active, shape)
                } else {
                    Modifier
                }
                ).padding(rowPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This inner row takes all leftover width through weight(1f), so the label and toggle
            // keep their natural size and only the name area shrinks.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weight(fill = false) the name takes only the width it needs, so the badge
                // sits right after the text; a long name is cut to one ellipsized line instead of
                // pushing the badge off.
                DialtoneText(
                    group.name,
                    style = DialtoneTheme.typography.body.medium,
                    color = DialtoneTheme.colors.semantic.text.primary,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .testTag("groupName"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                if (group.isCurrentGroup) {
                    // The badge text follows isActive, the confirmed state, while the toggle below
                    // shows the desired state, so during an update the two can disagree.
                    DialtoneBadge(
                        text = stringResource(
                            if (group.isActive) R.string.group_availability_badge_active else R.string.group_availability_badge_inactive,
                        ),
                        modifier = Modifier
                            .padding(start = DialtoneTheme.spacing.scale.extraSmall)
                            .testTag("currentBadge"),
                    )
                }
            }
            DialtoneText(
                stringResource(R.string.group_availability_toggle_label),
                style = DialtoneTheme.typography.body.strong,
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier.padding(start = DialtoneTheme.spacing.scale.small),
            )

            // Worked cases: active and not updating gives CHECKED; active and updating gives
            // UNCHECKED; inactive and updating gives CHECKED; inactive and not updating gives
            // UNCHECKED.
            DialtoneToggle(
                state = when {
                    // Checkbox is always the _desired_ state, so invert the current state if there is an
                    // in-flight change.
                    group.isActive xor group.isUpdatingActiveState
                    -> CheckboxState.CHECKED
                    else -> CheckboxState.UNCHECKED
                },
                onToggle = { onToggleAvailability() },
                modifier = Modifier
                    .padding(start = DialtoneTheme.spacing.scale.small)
                    .testTag("activeToggle"),
                enabled = group.isToggleEnabled,
            )
        }

        // The current group's row is outlined by its border, so it gets no divider even when
        // showDivider is true.
        if (showDivider && !group.isCurrentGroup) {
            DialtoneDivider(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = rowPadding),
                color = DialtoneTheme.colors.components.divider.primary,
            )
        }
    }
}

/**
 * Placeholder shaped like a GroupAvailabilityRow; passing a seeded Random makes the placeholder
 * widths repeatable, for example in tests.
 */
@Composable
fun GroupAvailabilityRowSkeleton(
    showAvatar: Boolean,
    modifier: Modifier = Modifier,
    random: Random = Random,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(rowPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Placeholder width, picked at random once per row.
            val imageWidth by remember { mutableStateOf(random.nextInt(80, 180).dp) }
            // nextInt excludes its upper bound, so widths range from 80 to 179 dp; remember reuses
            // the first value on recomposition, so the bar does not change width while loading.
            DialtoneSkeleton(
                SkeletonType.Text(SkeletonType.Text.TextSize.InlineSize),
                Modifier
                    .width(imageWidth)
                    .padding(vertical = 4.dp),
            )
        }
        // Unlike the real row's overlaid divider, this one sits in the Column below the row and
        // adds to its height.
        if (showAvatar) {
            Divider(
                Modifier.padding(horizontal = rowPadding),
                color = DialtoneTheme.colors.components.divider.primary.value.animColor,
            )
        }
    }
}
