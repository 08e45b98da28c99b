/*
 * Lazily builds a 12 by 12 vector image of one filled, closed outline and keeps it in a
 * file-private variable, so repeated reads of the extension property reuse the same instance.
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

public val Icons.ChevronDown: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        return ImageVector.Builder(
            name = "ChevronDown",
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
                // The outline wraps a 1-unit-wide band around the centerline (3,4.5) to (6,7.5) to
                // (9,4.5); the inner corner sits at 7.5 - 0.707 = 6.793, and the 0.5-radius arcs
                // round both ends and the lower tip at (6.354,7.854).
                moveTo(2.646f, 4.146f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.708f, 0f)
                lineTo(6f, 6.793f)
                lineToRelative(2.646f, -2.647f)
                arcToRelative(0.5f, 0.5f, 0f, true, true, 0.708f, 0.708f)
                lineToRelative(-3f, 3f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.708f, 0f)
                lineToRelative(-3f, -3f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, -0.708f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
