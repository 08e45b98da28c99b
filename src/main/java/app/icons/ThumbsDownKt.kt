/*
 * Builds a 12x12 thumbs-down outline icon, lazily, as one EvenOdd path of three subpaths inside a
 * group clipped to the viewport. The second subpath is the outer contour of hand and cuff, and the
 * first and third lie inside it. EvenOdd therefore leaves the first and third hollow whatever
 * direction they are traced in. The getter builds this once, keeps it in the private field and
 * returns it on later reads. Up to rounding in the third decimal, the shape is thumbsUp's outline
 * rotated 180 degrees, mapping (x, y) to (12 - x, 12 - y).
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

public val IconScope.thumbsDown: ImageVector
    get() {
        // A cached icon is returned as is; the three subpaths are only traced on the first read.
        if (_thumbsDown != null) {
            return _thumbsDown!!
        }
        _thumbsDown = ImageVector.Builder(
            name = "ThumbsDown",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // Clip everything to the 12x12 viewport
            group(
                clipPathData = PathData {
                    moveTo(0f, 0f)
                    horizontalLineToRelative(12f)
                    verticalLineToRelative(12f)
                    horizontalLineTo(0f)
                    close()
                },
            ) {
                // Hand outline, outer contour and cuff
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // This traces the hand hollow. From (3.25, 1.5) the palm edge slants down-left
                    // to (1.605, 5.86), and an edge along y = 6.5 runs to x = 5. The thumb's inner
                    // edge then goes down to a rounded tip near y = 10.5.
                    moveTo(3.25f, 1.5f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        dx1 = -0.48f,
                        dy1 = 0.36f,
                    )
                    lineToRelative(-1.165f, 4f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        dx1 = 0.48f,
                        dy1 = 0.64f,
                    )
                    lineTo(5f, 6.5f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = 0.486f,
                        dy1 = 0.618f,
                    )
                    lineToRelative(-0.5f, 2.06f)
                    verticalLineToRelative(0.002f)
                    arcToRelative(
                        a = 1.065f,
                        b = 1.065f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        dx1 = 0.728f,
                        dy1 = 1.275f,
                    )
                    // The thumb's inner edge climbs back from the tip. The radius-1.503 arc turns
                    // it onto the line x = 8, which leads back up to y = 1.5.
                    lineToRelative(1.563f, -3.123f)
                    arcTo(
                        horizontalEllipseRadius = 1.503f,
                        verticalEllipseRadius = 1.503f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        x1 = 8f,
                        y1 = 6.634f,
                    )
                    lineTo(8f, 1.5f)
                    lineTo(3.25f, 1.5f)
                    close()
                    // The outer contour lies 1 unit outside the hollow. Its palm edge, from (1.81,
                    // 1.58) to (0.645, 5.58), has the same direction (-1.165, 4) as the hollow's
                    // and lies exactly 1 unit from it. Its corners are rounded with radius 1.5
                    // where the hollow's use 0.5.
                    moveTo(3.25f, 0.5f)
                    arcToRelative(
                        a = 1.5f,
                        b = 1.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        dx1 = -1.44f,
                        dy1 = 1.08f,
                    )
                    lineToRelative(-1.165f, 4f)
                    arcToRelative(
                        a = 1.5f,
                        b = 1.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        dx1 = 1.44f,
                        dy1 = 1.92f,
                    )
                    horizontalLineToRelative(2.28f)
                    lineToRelative(-0.35f, 1.44f)
                    verticalLineToRelative(0.001f)
                    // The radius-2.065 arc rounds the outside of the thumb tip down to (5.993,
                    // 11.5).
                    arcTo(
                        horizontalEllipseRadius = 2.065f,
                        verticalEllipseRadius = 2.065f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        x1 = 5.993f,
                        y1 = 11.5f,
                    )
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        dx1 = 0.453f,
                        dy1 = -0.276f,
                    )
                    lineToRelative(1.725f, -3.445f)
                    verticalLineToRelative(-0.002f)
                    arcTo(
                        horizontalEllipseRadius = 0.5f,
                        verticalEllipseRadius = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        x1 = 8.62f,
                        y1 = 7.5f,
                    )
                    // This traces the cuff outline: along y = 7.5 out to x = 10, round a
                    // radius-1.5 corner, down x = 11.5 from y 6 to 2, round another corner, then
                    // back along y = 0.5.
                    lineTo(10f, 7.5f)
                    arcTo(
                        horizontalEllipseRadius = 1.5f,
                        verticalEllipseRadius = 1.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        x1 = 11.5f,
                        y1 = 6f,
                    )
                    lineTo(11.5f, 2f)
                    arcTo(
                        horizontalEllipseRadius = 1.5f,
                        verticalEllipseRadius = 1.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        x1 = 10f,
                        y1 = 0.5f,
                    )
                    lineTo(3.25f, 0.5f)
                    close()
                    // The cuff hollow spans x 9 to 10.5 and y 1.5 to 6.5, with 0.5-radius right
                    // corners. The filled strip from x 8 to 9 separates it from the hand hollow.
                    moveTo(9f, 1.5f)
                    verticalLineToRelative(5f)
                    horizontalLineToRelative(1f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        dx1 = 0.5f,
                        dy1 = -0.5f,
                    )
                    lineTo(10.5f, 2f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        dx1 = -0.5f,
                        dy1 = -0.5f,
                    )
                    lineTo(9f, 1.5f)
                    close()
                }
            }
        }.build()

        return _thumbsDown!!
    }

/**
 * Cache for the built icon; it stays null until the first read of thumbsDown.
 */
private var _thumbsDown: ImageVector? = null
