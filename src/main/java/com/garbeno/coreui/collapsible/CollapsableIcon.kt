/*
 * Draws a medium chevron icon whose rotation animates to show whether a section is collapsed or
 * expanded, tinted with the given Dialtone icon color.
 */
package com.garbeno.coreui.collapsible

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import dialtone.colors.DialtoneIconColor
import dialtone.dialpad.components.DialtoneIcon
import dialtone.theme.DialtoneTheme

@Composable
internal fun CollapsableIcon(
    collapsed: Boolean,
    modifier: Modifier = Modifier,
    color: DialtoneIconColor = DialtoneTheme.colors.semantic.icon.primary,
) {
    // Collapsed targets 0 degrees, so the chevron points right, and expanded targets 90, a quarter
    // turn; each change of collapsed animates smoothly instead of snapping.
    val angle by animateFloatAsState(
        targetValue = if (collapsed) 0f else 90f,
        label = "collapsableIconAngle",
    )
    DialtoneIcon(
        icon = DialtoneTheme.icons.regular.chevronRight,
        modifier = modifier
            .rotate(angle),
        color = color,
        size = DialtoneTheme.sizes.icon.medium,
    )
}
