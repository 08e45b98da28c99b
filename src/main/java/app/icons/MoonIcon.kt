/*
 * Provides a black icon, 12 by 12 dp, on AppIcons; it is built on first read and cached in the
 * private field _moon. One even-odd path holds two nested contours, and only the area between them
 * is painted.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val AppIcons.Moon: ImageVector
    get() {
        if (_moon != null) {
            return _moon!!
        }
        _moon = Builder(name = "Moon", defaultWidth = 12.0.dp, defaultHeight = 12.0.dp,
                viewportWidth = 12.0f, viewportHeight = 12.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = EvenOdd) {
                // This is the inner contour. Its start (4.955, 2.139) lies 4.0 units from (6, 6),
                // matching the radius 4 arc that follows. The two smaller arcs after it cut back
                // inward before the contour closes.
                moveTo(4.955f, 2.139f)
                arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = false,
                        4.902f, 4.92f)
                arcToRelative(3.682f, 3.682f, 0.0f, isMoreThanHalf = false,
                        isPositiveArc = true, -5.281f, -3.31f)
                arcToRelative(3.646f, 3.646f, 0.0f, isMoreThanHalf = false,
                        isPositiveArc = true, 0.38f, -1.61f)
                close()
                // This is the outer contour. After a radius 0.5 turn to (6, 1), a radius 5 arc
                // runs to (11, 6); both points are 5 units from (6, 6). The contour therefore
                // encloses the radius 4 inner one, and even-odd filling leaves their overlap
                // unpainted, so the painted band is 1 unit wide along that sweep.
                moveTo(6.347f, 1.86f)
                arcTo(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false,
                        6.0f, 1.0f)
                arcToRelative(5.0f, 5.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = false,
                        5.0f, 5.0f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        false, -0.852f, -0.355f)
                arcToRelative(2.682f, 2.682f, 0.0f, isMoreThanHalf = false,
                        isPositiveArc = true, -4.572f, -1.898f)
                arcToRelative(2.709f, 2.709f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, 0.391f, -1.38f)
                arcToRelative(2.97f, 2.97f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, 0.377f, -0.504f)
                lineToRelative(0.003f, -0.003f)
                close()
            }
        }
                .build()
        return _moon!!
    }

/**
 * Cache for the Moon getter; null until the vector is first built.
 */
private var _moon: ImageVector? = null
