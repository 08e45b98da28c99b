/*
 * Builds a 12 by 12 solid play triangle once and caches it. The getter returns the file-private
 * `icon` if set; otherwise it builds one black path, stores it and returns it.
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

/**
 * The receiver is unused, so every caller shares the cached image.
 */
internal val IconScope.playFilled: ImageVector
    get() {
        if (icon != null) {
            return icon!!
        }
        icon =
            ImageVector.Builder(
                name = "PlayFilled",
                defaultWidth = 12.0.dp,
                defaultHeight = 12.0.dp,
                viewportWidth = 12.0f,
                viewportHeight = 12.0f,
            ).apply {
                // One closed contour with no inner subpath, so the whole triangle fills solid.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Rounded triangle symmetric about y 6. Its flat side is at x 2 from y 1.5 to
                    // 10.5, its corner arcs end at y 1.08 and 10.92 (summing to 12), and its point
                    // is capped between y 5.58 and 6.42 at x 9.77.
                    moveTo(2.26f, 1.061f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.51f, 0.019f)
                    lineToRelative(7.0f, 4.5f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, 0.84f)
                    lineToRelative(-7.0f, 4.5f)
                    arcTo(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 2.0f, 10.5f)
                    verticalLineToRelative(-9.0f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.26f, -0.439f)
                    close()
                }
            }.build()
        return icon!!
    }

/**
 * File-private cache, separate from the other files' `icon`; it stays null until the first read of
 * `playFilled`.
 */
private var icon: ImageVector? = null
