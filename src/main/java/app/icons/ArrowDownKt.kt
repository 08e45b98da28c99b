/*
 * Builds a downward arrow, a round-topped shaft ending in a V-shaped head, as a 12 by 12
 * ImageVector the first time ArrowDown is read, and returns the cached instance afterwards.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Filled by the getter's first call and kept for every later read.
 */
private var icon: ImageVector? = null

public val IconScope.ArrowDown: ImageVector
    get() {
        if (icon == null) {
            icon = ImageVector.Builder(
                name = "ArrowDown",
                defaultWidth = 12.dp,
                defaultHeight = 12.dp,
                viewportWidth = 12.0F,
                viewportHeight = 12.0F,
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF000000)),
                        pathFillType = PathFillType.EvenOdd,
                ) {
                    // This is one closed outline. It goes down the shaft's right edge at x=6.5
                    // from y 2.5 to 8.293, out to the right wing tip near (9.5, 6), down to the
                    // point near (6, 10), and back up the left side. A single subpath that does
                    // not cross itself fills the same under even-odd as under non-zero.
                    moveTo(6.0F, 2.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.5F, 0.5F)
                    verticalLineToRelative(5.793F)
                    lineToRelative(2.646F, -2.647F)
                    // The chord here is sqrt(0.708^2 + 0.708^2), about 1.001, just over the 1.0
                    // diameter. The radius is therefore scaled up to fit, the arc becomes a half
                    // circle, and the isMoreThanHalf flag makes no visible difference.
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = true, isPositiveArc = true,
                            0.708F, 0.708F)
                    lineToRelative(-3.5F, 3.5F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            -0.708F, 0.0F)
                    lineToRelative(-3.5F, -3.5F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = true, isPositiveArc = true,
                            0.708F, -0.708F)
                    lineTo(5.5F, 8.293F)
                    verticalLineTo(2.5F)
                    arcTo(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true, 6.0F,
                            2.0F)
                    close()
                }
            }.build()
        }

        return icon!!
    }
