/*
 * Builds the 12 by 12 X vector on the first read of Close and caches it for later reads. A single
 * non-zero path outlines both crossing bars as one shape.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * File-private cache; null until the first read.
 */
private var cachedIcon: ImageVector? = null

/**
 * Close (X) icon, drawn as a filled path.
 */
val IconScope.Close: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        val icon = ImageVector.Builder(
            name = "Close",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outline starts partway round the top-left cap, so that cap is split into
                // this arc and the closing arc. The other three caps are each a single radius-0.5
                // arc across a chord of 0.708·√2 ≈ 1.0.
                moveTo(2.646f, 2.646f)
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.708f, 0f)
                // The inner corners (6, 5.293), (6.707, 6), (6, 6.707) and (5.293, 6) each lie
                // 0.707 from (6, 6), which makes each bar 1 unit wide.
                lineTo(6f, 5.293f)
                lineToRelative(2.646f, -2.647f)
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0.708f, 0.708f)
                lineTo(6.707f, 6f)
                lineToRelative(2.647f, 2.646f)
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, -0.708f, 0.708f)
                lineTo(6f, 6.707f)
                lineTo(3.354f, 9.354f)
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, -0.708f, -0.708f)
                lineTo(5.293f, 6f)
                lineTo(2.646f, 3.354f)
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -0.708f)
                close()
            }
        }.build()
        cachedIcon = icon
        return icon
    }
