/*
 * Builds and caches, on first read, a 12 by 12 vector image of two rounded rectangles drawn as one
 * path, returning the stored instance on later reads.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedIcon: ImageVector? = null

public val Icons.Pause: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        return ImageVector.Builder(
            name = "Pause",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // The two rectangles are separate and do not overlap, so non-zero filling fills both
            // completely, just as even-odd would.
            path(
                fill = SolidColor(Color(4278190080)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Left rectangle: x 2.5 to 4.5, y 1.5 to 10.5, corner radius 0.875; the top
                // corners use cubic curves whose control offset 0.483 is about 0.552 × 0.875, the
                // usual cubic circle approximation, while the bottom corners use true arcs of the
                // same radius.
                moveTo(2.5f, 2.375f)
                curveToRelative(0f, -0.483f, 0.392f, -0.875f, 0.875f, -0.875f)
                horizontalLineToRelative(0.25f)
                curveToRelative(0.483f, 0f, 0.875f, 0.392f, 0.875f, 0.875f)
                verticalLineToRelative(7.25f)
                arcToRelative(0.875f, 0.875f, 0f, false, true, -0.875f, 0.875f)
                horizontalLineToRelative(-0.25f)
                arcToRelative(0.875f, 0.875f, 0f, false, true, -0.875f, -0.875f)
                verticalLineToRelative(-7.25f)
                close()
                // Right rectangle: the same outline moved 5 units right, to x 7.5 to 9.5.
                moveTo(7.5f, 2.375f)
                curveToRelative(0f, -0.483f, 0.392f, -0.875f, 0.875f, -0.875f)
                horizontalLineToRelative(0.25f)
                curveToRelative(0.483f, 0f, 0.875f, 0.392f, 0.875f, 0.875f)
                verticalLineToRelative(7.25f)
                arcToRelative(0.875f, 0.875f, 0f, false, true, -0.875f, 0.875f)
                horizontalLineToRelative(-0.25f)
                arcToRelative(0.875f, 0.875f, 0f, false, true, -0.875f, -0.875f)
                verticalLineToRelative(-7.25f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
