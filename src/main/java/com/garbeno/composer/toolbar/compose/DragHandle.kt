/*
 * Draws the drag handle strip above the composer: a full-width box with a thin line along its top
 * edge, an optional muted line along its bottom edge, and an optional rounded grip pill.
 * DragHandle converts the theme's thin border width to pixels and passes it, with the colors and
 * flags, to dragHandleModifier. That modifier does the drawing in drawDragHandle inside
 * drawBehind, so the lines sit behind the box's content.
 */
package com.garbeno.composer.toolbar.compose

import modifiers.dialtoneBackground
import palette.Color
import dialtone.theme.DialtoneTheme
import utils.withOpacity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun DragHandle(
    showTopDivider: Boolean,
    showBottomDivider: Boolean,
    modifier: Modifier = Modifier,
) {
    // drawLine takes pixels, so the dp border width is converted through the current density; at
    // density 2, a 1dp border becomes a 2px stroke.
    val strokeWidthPx = with(LocalDensity.current) { DialtoneTheme.sizes.border.thin.value.toPx() }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .dragHandleModifier(
                color = DialtoneTheme.colors.border.subtle,
                bottomColor = withOpacity(DialtoneTheme.colors.border.subtle, DialtoneTheme.opacity.scale.muted),
                strokeWidthPx = strokeWidthPx,
                bottom = showBottomDivider,
            )
            .testTag("dragHandle"),
        contentAlignment = Alignment.Center
    ) {
        // The grip is a 40 by 4 dp pill with 4dp rounded corners, placed 8dp below the top edge
        // and centered horizontally.
        if (showTopDivider) {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(width = 40.dp, height = 4.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .dialtoneBackground(DialtoneTheme.colors.fill.neutral.strong)
                    .align(Alignment.TopCenter)
            )
        }
    }
}

/**
 * top defaults to true and DragHandle never overrides it, so the top line is drawn in every case.
 */
private fun Modifier.dragHandleModifier(color: Color, bottomColor: Color? = null, strokeWidthPx: Float, top: Boolean = true, bottom: Boolean = true) =
    this.drawBehind { drawDragHandle(top, color, strokeWidthPx, bottom, bottomColor, this) }

private fun drawDragHandle(top: Boolean
    , color: Color, strokeWidthPx: Float, bottom: Boolean, bottomColor: Color?, drawScope: DrawScope) {
    // Each line is centered on an edge at y 0 or y height, so half of each stroke's width lies
    // beyond the box.
    if (top) {
        drawScope.drawLine(
            color = color.value,
            start = Offset(0f, 0f),
            end = Offset(drawScope.size.width, 0f),
            strokeWidth = strokeWidthPx,
        )
    }

    // The bottom line uses color when bottomColor is null; DragHandle passes a muted-opacity copy
    // of the same border color.
    if (bottom) {
        drawScope.drawLine(
            color = bottomColor?.value ?: color.value,
            start = Offset(0f, drawScope.size.height),
            end = Offset(drawScope.size.width, drawScope.size.height),
            strokeWidth = strokeWidthPx,
        )
    }
}
