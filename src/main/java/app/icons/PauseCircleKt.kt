/*
 * Builds, on first read, a 12 by 12 vector image made of a ring and two rounded bars, and caches
 * it in a file-private variable for later reads. Both paths sit in one group whose clip covers the
 * viewport, and both use even-odd filling, which is what turns the two concentric circles of the
 * first path into a ring.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter first runs; afterwards it holds the built image that the getter hands
 * back.
 */
private var cachedIcon: ImageVector? = null

public val Icons.PauseCircle: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        return ImageVector.Builder(
            name = "PauseCircle",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // The clip is the rectangle (0,0) to (12,12), the whole viewport; every shape below
            // lies inside it (the outer circle spans 0.5 to 11.5), so as written it cuts nothing
            // from them.
            group(
                clipPathData = PathBuilder()
                    .moveTo(0f, 0f)
                    .horizontalLineToRelative(12f)
                    .verticalLineToRelative(12f)
                    .horizontalLineTo(0f)
                    .close()
                    .nodes,
            ) {
                // Even-odd matters here: the center (6,6) lies inside both circles and stays
                // empty, while a point such as (6,1), 5 units from the center, lies only inside
                // the outer circle and is filled, leaving a ring 1 unit thick.
                path(
                fill = SolidColor(Color(4278190080)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
                ) {
                    // Inner circle: two half arcs of radius 4.5 go from (6,1.5) down 9 units to
                    // (6,10.5) and back, centered on (6,6).
                    moveTo(6f, 1.5f)
                    arcToRelative(
                        a = 4.5f,
                        b = 4.5f,
                        theta = 0f,
                        isMoreThanHalf = true,
                        isPositiveArc = false,
                        dx1 = 0f,
                        dy1 = 9f,
                    )
                    arcToRelative(
                        a = 4.5f,
                        b = 4.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        dx1 = 0f,
                        dy1 = -9f,
                    )
                    close()
                    // Outer circle: the same construction with radius 5.5, from (0.5,6) across 11
                    // units to (11.5,6) and back.
                    moveTo(0.5f, 6f)
                    arcToRelative(
                        a = 5.5f,
                        b = 5.5f,
                        theta = 0f,
                        isMoreThanHalf = true,
                        isPositiveArc = true,
                        dx1 = 11f,
                        dy1 = 0f,
                    )
                    arcToRelative(
                        a = 5.5f,
                        b = 5.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = -11f,
                        dy1 = 0f,
                    )
                    close()
                }
                // Two vertical bars 1 unit wide with rounded ends; they overlap neither each other
                // nor the ring (their farthest corner is 2.5 from the center, inside radius 4.5),
                // so even-odd fills both completely.
                path(
                    fill = SolidColor(Color(4278190080)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Left bar: a quarter arc from (5,4) to (5.5,4.5), down 3 to (5.5,7.5), a half
                    // arc across 1 unit to (4.5,7.5), up 3, then a quarter arc back, covering x
                    // 4.5 to 5.5 and y 4 to 8.
                    moveTo(5f, 4f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = 0.5f,
                        dy1 = 0.5f,
                    )
                    verticalLineToRelative(3f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = true,
                        isPositiveArc = true,
                        dx1 = -1f,
                        dy1 = 0f,
                    )
                    verticalLineToRelative(-3f)
                    // arcTo takes absolute coordinates, so this segment ends exactly on the start
                    // point (5,4).
                    arcTo(
                        horizontalEllipseRadius = 0.5f,
                        verticalEllipseRadius = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        x1 = 5f,
                        y1 = 4f,
                    )
                    close()
                    // Right bar: the same shape shifted 2 units right, covering x 6.5 to 7.5.
                    moveTo(7f, 4f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = 0.5f,
                        dy1 = 0.5f,
                    )
                    verticalLineToRelative(3f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = true,
                        isPositiveArc = true,
                        dx1 = -1f,
                        dy1 = 0f,
                    )
                    verticalLineToRelative(-3f)
                    arcTo(
                        horizontalEllipseRadius = 0.5f,
                        verticalEllipseRadius = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        x1 = 7f,
                        y1 = 4f,
                    )
                    close()
                }
            }
        }.build().also { cachedIcon = it }
    }
