/*
 * Builds a 24 by 24 dp outline of a backspace key, a box with a point on its left side, as a
 * vector image for BackspaceClearCloseButton.
 */
package com.garbeno.common.search.inputbar.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * lazy builds the vector on first read and returns that same instance on every later read.
 */
internal val backspaceBackground: ImageVector by lazy {
    ImageVector.Builder(
        name = "BackspaceBackground",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    )
        .apply {
            // No stroke brush is given, so only the fill draws. The two subpaths wind in opposite
            // directions, so under NonZero the inner one cuts a hole, leaving a ring 2 units thick
            // (the outer top is at y 3, the inner top at y 5).
            path(
                fill = SolidColor(Color.Black),
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Outer edge: it runs left from the top right to x 7, bends down to the tip at (0,
                // 12), returns to the bottom, and closes with 2-unit rounded corners on the right.
                moveTo(22f, 3f)
                lineTo(7f, 3f)
                curveToRelative(-0.69f, 0f, -1.23f, 0.35f, -1.59f, 0.88f)
                lineTo(0f, 12f)
                lineToRelative(5.41f, 8.11f)
                curveToRelative(0.36f, 0.53f, 0.9f, 0.89f, 1.59f, 0.89f)
                horizontalLineToRelative(15f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                lineTo(24f, 5f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                close()
                // Inner edge, traced the other way round and inset 2 units from the outer one.
                moveTo(22f, 19f)
                lineTo(7.07f, 19f)
                lineTo(2.4f, 12f)
                lineToRelative(4.66f, -7f)
                lineTo(22f, 5f)
                verticalLineToRelative(14f)
            }
        }
        .build()
}
