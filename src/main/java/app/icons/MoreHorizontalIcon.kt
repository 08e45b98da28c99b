/*
 * Provides a black icon, 12 by 12 dp, on AppIcons; it is built on first read and cached in the
 * private field _moreHorizontal. Its single path holds three filled circles of radius 1, placed in
 * a row along y 6.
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

public val AppIcons.MoreHorizontal: ImageVector
    get() {
        if (_moreHorizontal != null) {
            return _moreHorizontal!!
        }
        _moreHorizontal = Builder(name = "MoreHorizontal", defaultWidth = 12.0.dp,
                defaultHeight = 12.0.dp, viewportWidth = 12.0f, viewportHeight = 12.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // Each circle is made of two half-circle arcs, out 2 units and back, because under
                // SVG arc rules an arc that ends at its own start point draws nothing. This circle
                // spans x 1.502 to 3.502 and is centred at 2.502.
                moveTo(1.502f, 6.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = true, isPositiveArc =
                        true, 2.0f, 0.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true,
                        -2.0f, 0.0f)
                close()
                // This circle is centred at 6.002, 3.5 units from the first. The 1.5-unit gaps
                // between the circles keep them apart, so the non-zero rule fills each one.
                moveTo(5.002f, 6.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = true, isPositiveArc =
                        true, 2.0f, 0.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true,
                        -2.0f, 0.0f)
                close()
                // The third circle spans x 8.502 to 10.502, with the same 3.5-unit spacing.
                moveTo(8.502f, 6.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = true, isPositiveArc =
                        true, 2.0f, 0.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true,
                        -2.0f, 0.0f)
                close()
            }
        }
                .build()
        return _moreHorizontal!!
    }

/**
 * Cache for the getter; null until the vector is first built.
 */
private var _moreHorizontal: ImageVector? = null
