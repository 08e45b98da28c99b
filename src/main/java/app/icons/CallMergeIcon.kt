/*
 * Provides a black icon, 12 by 12 dp, on AppIcons; it is built on first read and cached in the
 * private field _callMerge. Its single non-zero path holds two contours that do not touch. The
 * first is a pointed head on a one-unit-wide stem that bends toward the lower left. The second is
 * a short diagonal bar at the lower right.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val AppIcons.CallMerge: ImageVector
    get() {
        if (_callMerge != null) {
            return _callMerge!!
        }
        _callMerge = Builder(name = "CallMerge", defaultWidth = 12.0.dp, defaultHeight =
                12.0.dp, viewportWidth = 12.0f, viewportHeight = 12.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // The tip is rounded across x 5.647 to 6.354 at y 1.646. From there the edge runs
                // 1.5 units right and down to (7.854, 3.146), then back in to the stem at (6.5,
                // 3.207). The stem spans x 5.5 to 6.5.
                moveTo(5.647f, 1.646f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, 0.707f, 0.0f)
                lineToRelative(1.5f, 1.5f)
                // The chord here is about 1.0006 units, just over the 1.0 diameter of a radius 0.5
                // arc. Under SVG arc rules the radius is scaled up to fit, giving a half circle,
                // so isMoreThanHalf makes no visible change.
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = true, isPositiveArc =
                        true, -0.707f, 0.708f)
                lineTo(6.5f, 3.207f)
                verticalLineToRelative(2.465f)
                // A radius 2.5 bend carries the stem's right edge from (6.5, 5.672) to (5.768,
                // 7.439). The edge then runs by (-2.914, 2.915) to the lower left end cap.
                arcToRelative(2.5f, 2.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, -0.732f, 1.767f)
                lineToRelative(-2.914f, 2.915f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, -0.707f, -0.708f)
                lineTo(5.06f, 6.732f)
                arcToRelative(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        false, 0.44f, -1.06f)
                lineTo(5.5f, 3.207f)
                lineToRelative(-0.647f, 0.647f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = true, isPositiveArc =
                        true, -0.707f, -0.708f)
                lineToRelative(1.5f, -1.5f)
                close()
                // The second contour is a capsule from (7.147, 7.646) running 2 units right and 2
                // down. It shares no area with the first contour, so the non-zero rule fills both
                // regardless of their direction.
                moveTo(7.147f, 7.646f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, 0.707f, 0.0f)
                lineToRelative(2.0f, 2.0f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = true, isPositiveArc =
                        true, -0.707f, 0.708f)
                lineToRelative(-2.0f, -2.0f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, 0.0f, -0.708f)
                close()
            }
        }
                .build()
        return _callMerge!!
    }

/**
 * Cache for the getter; it stays null until CallMerge is first read.
 */
private var _callMerge: ImageVector? = null
