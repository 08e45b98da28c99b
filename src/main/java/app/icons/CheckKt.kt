/*
 * Builds, on first read, a 12 by 12 vector image made of one filled, closed outline and stores it
 * in a file-private variable, so later reads of the extension property return the stored instance
 * instead of rebuilding the path.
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

public val Icons.Check: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        return ImageVector.Builder(
            name = "Check",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            path(
                fill = SolidColor(Color(4278190080)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outline wraps a 1-unit-wide band whose centerline runs (2,6) to (4.5,8.5) to
                // (10,3); on 45-degree arms a half width of 0.5 shifts each edge point by about
                // 0.354 per axis, e.g. 10 + 0.354 = 10.354, and the 0.5-radius arcs round both
                // ends and the lower corner.
                moveTo(10.354f, 2.646f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, 0.708f)
                lineToRelative(-5.5f, 5.5f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.708f, 0f)
                lineToRelative(-2.5f, -2.5f)
                arcToRelative(0.5f, 0.5f, 0f, true, true, 0.708f, -0.708f)
                lineTo(4.5f, 7.793f)
                lineToRelative(5.146f, -5.147f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.708f, 0f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
