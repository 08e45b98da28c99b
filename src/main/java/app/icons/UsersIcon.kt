/*
 * Provides a black icon, 12 by 12 dp, on AppIcons; it is built on first read and cached in the
 * private field _users. One non-zero path holds five contours. These are a ring around (4.5, 3.5),
 * a curved band to its right, an arch-shaped band below the ring, and a shorter curved band below
 * and to the right.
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

public val AppIcons.Users: ImageVector
    get() {
        if (_users != null) {
            return _users!!
        }
        _users = Builder(name = "Users", defaultWidth = 12.0.dp, defaultHeight = 12.0.dp,
                viewportWidth = 12.0f, viewportHeight = 12.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // This inner circle has radius 1.5 about (4.5, 3.5) and is drawn with
                // isPositiveArc false. The next circle runs the other way, so non-zero winding
                // cancels inside and leaves a ring 2.5 minus 1.5, or 1, unit wide.
                moveTo(4.5f, 2.0f)
                arcToRelative(1.5f, 1.5f, 0.0f, isMoreThanHalf = true, isPositiveArc =
                        false, 0.0f, 3.0f)
                arcToRelative(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        false, 0.0f, -3.0f)
                close()
                // This outer circle spans x 2 to 7. It uses two half arcs because a single arc
                // ending at its own start draws nothing.
                moveTo(2.0f, 3.5f)
                arcToRelative(2.5f, 2.5f, 0.0f, isMoreThanHalf = true, isPositiveArc =
                        true, 5.0f, 0.0f)
                arcToRelative(2.5f, 2.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, -5.0f, 0.0f)
                close()
                // In the band to the right, a radius 2.5 arc spans 4.843 units down from (8.124,
                // 1.081), and a radius 1.5 arc returns 2.907 units up. Radius 0.5 caps join the
                // ends. The band starts at x 7.516, clear of the ring's right edge at x 7.
                moveTo(7.516f, 1.441f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, 0.608f, -0.36f)
                arcToRelative(2.5f, 2.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, 0.0f, 4.843f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, -0.248f, -0.968f)
                arcToRelative(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        false, 0.0f, -2.907f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, -0.36f, -0.608f)
                close()
                // This is the arch below the ring. Its outer corners have radius 2.5 and its inner
                // corners radius 1.5, so it is 1 unit thick. Its feet drop to y 10.5 over x 0.5 to
                // 1.5 and x 7.5 to 8.5, and each is closed by a radius 0.5 cap.
                moveTo(1.232f, 7.732f)
                arcTo(2.5f, 2.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true,
                        3.0f, 7.0f)
                horizontalLineToRelative(3.0f)
                arcToRelative(2.5f, 2.5f, 0.0f, isMoreThanHalf = false,
                        isPositiveArc = true, 2.5f, 2.5f)
                verticalLineToRelative(1.0f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, -1.0f, 0.0f)
                verticalLineToRelative(-1.0f)
                arcTo(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        false, 6.0f, 8.0f)
                lineTo(3.0f, 8.0f)
                arcToRelative(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        false, -1.5f, 1.5f)
                verticalLineToRelative(1.0f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, -1.0f, 0.0f)
                verticalLineToRelative(-1.0f)
                arcToRelative(2.5f, 2.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, 0.732f, -1.768f)
                close()
                // Lower right band: from a cap at (9.016, 7.44), a radius 2.5 arc reaches (11.5,
                // 9.5) and the edge drops to y 10.5. A radius 1.5 arc then climbs back to (9.375,
                // 8.05), keeping the band 1 unit thick.
                moveTo(9.016f, 7.44f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, 0.609f, -0.36f)
                arcTo(2.5f, 2.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, 11.5f, 9.5f)
                verticalLineToRelative(1.0f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, -1.0f, 0.0f)
                verticalLineToRelative(-1.0f)
                arcToRelative(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        false, -1.125f, -1.45f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc =
                        true, -0.36f, -0.61f)
                close()
            }
        }
                .build()
        return _users!!
    }

/**
 * Cache for the Users getter; null until the vector is first built.
 */
private var _users: ImageVector? = null
