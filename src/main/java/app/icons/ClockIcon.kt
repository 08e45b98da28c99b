/*
 * Builds the 12 by 12 clock vector on the first read of Clock and caches it in a file-private
 * variable for later reads. A group clipped to the viewport holds two opaque black paths: one for
 * the ring and one for the two hands.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * File-private, so it does not clash with the same-named caches in the other icon files.
 */
private var cachedIcon: ImageVector? = null

/**
 * ClockIcon — a circle ring with clock hands, drawn as filled paths
 * clipped to the 12x12 viewport.
 */
val IconScope.Clock: ImageVector
    get() {
        // The !! is required because a mutable top-level var cannot be smart-cast after the null
        // check.
        if (cachedIcon != null) return cachedIcon!!
        val icon = ImageVector.Builder(
            name = "Clock",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // The clip is the square from (0,0) to (12,12), so anything drawn outside the viewport
            // is cut off.
            group(
                clipPathData = PathData {
                    moveTo(0f, 0f)
                    horizontalLineToRelative(12f)
                    verticalLineToRelative(12f)
                    horizontalLineTo(0f)
                    close()
                },
            ) {
                // Circle ring
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Inner
                    moveTo(6f, 1.5f)
                    // Under non-zero filling, this inner circle (radius 4.5, y from 1.5 to 10.5)
                    // is a hole only because its arcs sweep the opposite way to the outer circle's
                    // (isPositiveArc false against true). Flipping the flag would fill the whole
                    // disc. The ring left is 5.5 - 4.5 = 1 unit thick.
                    arcToRelative(4.5f, 4.5f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, 9f)
                    arcToRelative(4.5f, 4.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, -9f)
                    close()
                    // Outer
                    moveTo(0.5f, 6f)
                    arcToRelative(5.5f, 5.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 11f, 0f)
                    arcToRelative(5.5f, 5.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -11f, 0f)
                    close()
                }
                // Clock hands.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // One outline draws both hands, each 1 unit wide with rounded ends. The first
                    // runs up from the centre to y = 3. The second runs out along (1.724, 0.862),
                    // a 2:1 slope, to a cap centred near (8, 7).
                    moveTo(6f, 2.5f)
                    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, 0.5f)
                    verticalLineToRelative(2.691f)
                    lineToRelative(1.724f, 0.862f)
                    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, -0.448f, 0.894f)
                    lineToRelative(-2f, -1f)
                    arcTo(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 5.5f, 6f)
                    verticalLineTo(3f)
                    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, -0.5f)
                    close()
                }
            }
        }.build()
        cachedIcon = icon
        return icon
    }
