/*
 * Builds, on first read, a 13 by 12 vector image from one even-odd path and caches it in a
 * file-private variable for later reads. The path has an outer outline shaped like two circles
 * joined along the bottom, plus two smaller circles inside it that even-odd filling leaves empty,
 * so the drawing is two rings joined by a bar.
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

public val Icons.Voicemail: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        // The 13-unit width fits the outer outline, which spans x 1 to 12 (circle centers 3.5 and
        // 9.5, radius 2.5).
        return ImageVector.Builder(
            name = "Voicemail",
            defaultWidth = 13.dp,
            defaultHeight = 12.dp,
            viewportWidth = 13f,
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
                // Left hole: two half arcs of radius 1.5 from (3.5,4.5) down to (3.5,7.5) and
                // back, a circle centered on (3.5,6).
                moveTo(3.5f, 4.5f)
                arcToRelative(
                    a = 1.5f,
                    b = 1.5f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = false,
                    dx1 = 0f,
                    dy1 = 3f,
                )
                arcToRelative(
                    a = 1.5f,
                    b = 1.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = 0f,
                    dy1 = -3f,
                )
                close()
                // Outer outline: a large arc of radius 2.5 around (3.5,6) from (5.5,7.5) to
                // (3.5,8.5), the bottom edge at y = 8.5 out to x = 9.5, a matching arc around
                // (9.5,6) back to (7.5,7.5), and a short top edge at y = 7.5 closing the gap.
                moveTo(5.5f, 7.5f)
                arcToRelative(
                    a = 2.5f,
                    b = 2.5f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = false,
                    dx1 = -2f,
                    dy1 = 1f,
                )
                horizontalLineToRelative(6f)
                arcToRelative(
                    a = 2.5f,
                    b = 2.5f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = false,
                    dx1 = -2f,
                    dy1 = -1f,
                )
                horizontalLineToRelative(-2f)
                close()
                // Right hole: the same circle built upward from (9.5,7.5), centered on (9.5,6).
                moveTo(9.5f, 7.5f)
                arcToRelative(
                    a = 1.5f,
                    b = 1.5f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = false,
                    dx1 = 0f,
                    dy1 = -3f,
                )
                arcToRelative(
                    a = 1.5f,
                    b = 1.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = 0f,
                    dy1 = 3f,
                )
                close()
            }
        }.build().also { cachedIcon = it }
    }
