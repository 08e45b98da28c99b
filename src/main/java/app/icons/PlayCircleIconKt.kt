/*
 * Builds a 12 by 12 image of a ring enclosing an outlined play triangle, and caches it so the
 * builder runs only on the first read of `playCircle`. The getter returns the file-private `icon`
 * when set; otherwise it builds a clipped group with two black paths, stores it and returns it.
 * Both the ring and the triangle get their empty middles from inner contours wound against their
 * outer ones under NonZero.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The IconScope receiver is unused, so all receivers get the same image.
 */
internal val IconScope.playCircle: ImageVector
    get() {
        // `!!` is needed because a mutable top-level var is not smart-cast after the check.
        if (icon != null) {
            return icon!!
        }
        // The 12 by 12 viewport matches the default dp size, so one unit is one dp.
        icon =
            ImageVector.Builder(
                name = "PlayCircle",
                defaultWidth = 12.0.dp,
                defaultHeight = 12.0.dp,
                viewportWidth = 12.0f,
                viewportHeight = 12.0f,
            ).apply {
                // The clip spans the whole viewport, and the ring reaches only from 0.5 to 11.5,
                // so nothing visible is cut.
                group(
                    clipPathData = PathData {
                        moveTo(0.0f, 0.0f)
                        horizontalLineToRelative(12.0f)
                        verticalLineToRelative(12.0f)
                        horizontalLineTo(0.0f)
                        close()
                    },
                ) {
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
                        // Inner circle of radius 4.5 about (6, 6), swept with isPositiveArc false.
                        moveTo(6.0f, 1.5f)
                        arcToRelative(4.5f, 4.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, 0.0f, 9.0f)
                        arcToRelative(4.5f, 4.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, -9.0f)
                        close()
                        // Outer circle of radius 5.5, swept the opposite way, so NonZero sums the
                        // inner disc to 0 and only a ring 1 unit wide (5.5 minus 4.5) fills.
                        moveTo(0.5f, 6.0f)
                        arcToRelative(5.5f, 5.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 11.0f, 0.0f)
                        arcToRelative(5.5f, 5.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -11.0f, 0.0f)
                        close()
                    }
                    // The triangle is its own path, so its winding is counted apart from the
                    // ring's.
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
                        // Outer triangle with rounded corners: its flat side is at x 4.5 from y 4
                        // to 8, and its point is at about x 8.5, y 6.
                        moveTo(4.764f, 3.56f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.514f, 0.024f)
                        lineToRelative(3.0f, 2.0f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, 0.832f)
                        lineToRelative(-3.0f, 2.0f)
                        arcTo(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 4.5f, 8.0f)
                        verticalLineTo(4.0f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.264f, -0.44f)
                        close()
                        // Inner triangle from (5.5, 4.933) down to (5.5, 7.065) and across to
                        // (7.1, 6), wound against the outer one so it stays empty. close() joins
                        // its last point back to the start.
                        moveTo(5.5f, 4.933f)
                        verticalLineToRelative(2.132f)
                        lineTo(7.1f, 6.0f)
                        lineTo(5.5f, 4.934f)
                        close()
                    }
                }
            }.build()
        // `icon` holds the image just built.
        return icon!!
    }

/**
 * File-private cache for this icon only; it stays null until `playCircle` is first read.
 */
private var icon: ImageVector? = null
