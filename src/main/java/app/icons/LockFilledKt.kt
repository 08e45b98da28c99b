/*
 * Builds a 12x12 filled padlock icon, lazily, as one EvenOdd path inside a group clipped to the
 * viewport. The first subpath traces the opening under the shackle, and the second traces the
 * outer outline of shackle and body together. Both subpaths run the same way round, so EvenOdd,
 * not winding, is what turns the opening into a hole. The getter builds this once, caches it in
 * the private field and returns the cached instance on later reads.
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

public val IconScope.lockFilled: ImageVector
    get() {
        if (_lockFilled != null) {
            return _lockFilled!!
        }
        _lockFilled = ImageVector.Builder(
            name = "LockFilled",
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
                // Shackle and lock body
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
                    // The opening is bounded by a radius-2.063 arc centred at (6, 3.5), straight
                    // sides at x 3.939 and 8.062, and a floor at y = 5.062. That floor is exactly
                    // the top of the body, so the hole never cuts into the body.
                    moveTo(4.542f, 2.042f)
                    arcTo(
                        horizontalEllipseRadius = 2.063f,
                        verticalEllipseRadius = 2.063f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        x1 = 8.062f,
                        y1 = 3.5f,
                    )
                    verticalLineToRelative(1.562f)
                    lineTo(3.939f, 5.062f)
                    lineTo(3.939f, 3.5f)
                    // The cubic follows the remaining part of the opening's curve from the left
                    // side back to the start point.
                    curveToRelative(0f, -0.547f, 0.217f, -1.072f, 0.604f, -1.458f)
                    close()
                    moveTo(3.062f, 5.062f)
                    lineTo(3.062f, 3.5f)
                    // The outer shackle arc has radius 2.937 about (6, 3.5). Against the inner
                    // radius of 2.063, that leaves the shackle about 0.87 units thick.
                    arcToRelative(
                        a = 2.937f,
                        b = 2.937f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = 5.876f,
                        dy1 = 0f,
                    )
                    verticalLineToRelative(1.562f)
                    // The body is a rectangle from (1.063, 5.062) to (10.938, 11.438) with corners
                    // rounded by a radius of about 1.438. Three corners use cubics and the
                    // lower-left one uses an arc.
                    lineTo(9.5f, 5.062f)
                    curveToRelative(0.794f, 0f, 1.438f, 0.644f, 1.438f, 1.438f)
                    lineTo(10.938f, 10f)
                    curveToRelative(0f, 0.794f, -0.644f, 1.438f, -1.438f, 1.438f)
                    horizontalLineToRelative(-7f)
                    arcTo(
                        horizontalEllipseRadius = 1.438f,
                        verticalEllipseRadius = 1.438f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        x1 = 1.063f,
                        y1 = 10f,
                    )
                    lineTo(1.063f, 6.5f)
                    curveToRelative(0f, -0.794f, 0.643f, -1.437f, 1.437f, -1.437f)
                    horizontalLineToRelative(0.563f)
                    close()
                }
            }
        }.build()

        return _lockFilled!!
    }

/**
 * Cache for the built icon; it stays null until the first read of lockFilled.
 */
private var _lockFilled: ImageVector? = null
