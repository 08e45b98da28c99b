/*
 * Builds a 12x12 icon of a glyph beside the letter A, lazily, as three opaque black paths inside a
 * group clipped to the viewport square. Paths are painted in declaration order. The two left-hand
 * paths use NonZero filling, while the letter uses EvenOdd, which is what leaves the hole inside
 * the A. The getter assembles the group once, caches it in the private top-level field and returns
 * that instance on later reads.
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

public val IconScope.languages: ImageVector
    get() {
        // Return the cached icon instead of rebuilding the group and its three paths.
        if (_languages != null) {
            return _languages!!
        }
        _languages = ImageVector.Builder(
            name = "Languages",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // Clip everything to the 12x12 viewport
            group(
                clipPathData = PathData {
                    // The clip square runs from (0, 0) to (12, 12), the same as the viewport, so
                    // nothing a path draws outside the viewport is shown.
                    moveTo(0f, 0f)
                    horizontalLineToRelative(12f)
                    verticalLineToRelative(12f)
                    horizontalLineTo(0f)
                    close()
                },
            ) {
                // Small bar at the top left
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This draws a pill spanning x 3 to 4.5 and y 0.5 to 1.5. A quarter arc here
                    // and the closing arcTo round the left end about (3.5, 1). The unit-high half
                    // circle from (4, 0.5) to (4, 1.5) rounds the right end.
                    moveTo(3f, 1f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = 0.5f,
                        dy1 = -0.5f,
                    )
                    horizontalLineTo(4f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = 0f,
                        dy1 = 1f,
                    )
                    horizontalLineToRelative(-0.5f)
                    arcTo(
                        horizontalEllipseRadius = 0.5f,
                        verticalEllipseRadius = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        x1 = 3f,
                        y1 = 1f,
                    )
                    close()
                }

                // Glyph on the left
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This starts at the rounded top, centred at (2.5, 4), of the upper-left arm
                    // of an X. The X is made of 1-unit-wide diagonal strokes that cross around
                    // (3.75, 5.25). The notches at (3.75, 4.543) and (3.75, 5.957) are where the
                    // arms meet.
                    moveTo(2.146f, 3.646f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = 0.708f,
                        dy1 = 0f,
                    )
                    lineToRelative(0.896f, 0.897f)
                    lineToRelative(0.861f, -0.862f)
                    lineTo(5.066f, 3f)
                    // Runs left along the underside of the horizontal bar. The bar spans y 2 to 3
                    // and x 0.5 to 7.5, with half-circle ends centred at (1, 2.5) and (7, 2.5).
                    horizontalLineTo(1f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = 0f,
                        dy1 = -1f,
                    )
                    horizontalLineToRelative(6f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = 0f,
                        dy1 = 1f,
                    )
                    horizontalLineToRelative(-0.732f)
                    // The upper-right arm leaves the bar at a slope steeper than 45 degrees,
                    // parallel to its other edge from (5.066, 3). The tiny arc rounds the bend
                    // where it turns into the 45-degree stroke toward the crossing.
                    lineToRelative(-0.852f, 1.277f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = -0.062f,
                        dy1 = 0.077f,
                    )
                    lineToRelative(-0.897f, 0.896f)
                    // The lower-right arm runs to a rounded end centred at (5.5, 7). The
                    // lower-left arm traced next ends at a matching cap centred at (2, 7).
                    lineToRelative(1.397f, 1.396f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = true,
                        isPositiveArc = true,
                        dx1 = -0.708f,
                        dy1 = 0.708f,
                    )
                    lineTo(3.75f, 5.957f)
                    lineTo(2.354f, 7.354f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = true,
                        isPositiveArc = true,
                        dx1 = -0.708f,
                        dy1 = -0.708f,
                    )
                    lineTo(3.043f, 5.25f)
                    lineToRelative(-0.897f, -0.896f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = 0f,
                        dy1 = -0.708f,
                    )
                    close()
                }

                // Letter "A" on the right, with its inner triangle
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
                    // This is the outline of the A. Its apex is rounded about (8.5, 6), and each
                    // leg drops 5 units for every 2.5 across to a half-circle foot centred at (11,
                    // 11) or (6, 11). The outline and the triangle below wind the same way round,
                    // so only EvenOdd keeps the triangle empty; NonZero would fill it.
                    moveTo(8.5f, 5.5f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        dx1 = 0.447f,
                        dy1 = 0.276f,
                    )
                    lineToRelative(2.5f, 5f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = true,
                        isPositiveArc = true,
                        dx1 = -0.894f,
                        dy1 = 0.448f,
                    )
                    lineTo(9.69f, 9.5f)
                    // This is the bottom edge of the crossbar, at y = 9.5. The triangle's base
                    // sits at y = 8.5, so the crossbar is 1 unit thick.
                    lineTo(7.309f, 9.5f)
                    lineToRelative(-0.862f, 1.724f)
                    arcToRelative(
                        a = 0.5f,
                        b = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = true,
                        isPositiveArc = true,
                        dx1 = -0.894f,
                        dy1 = -0.448f,
                    )
                    lineToRelative(2.5f, -5f)
                    arcTo(
                        horizontalEllipseRadius = 0.5f,
                        verticalEllipseRadius = 0.5f,
                        theta = 0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        x1 = 8.5f,
                        y1 = 5.5f,
                    )
                    close()
                    // The second subpath traces the triangle (7.809, 8.5), (8.5, 7.118), (9.191,
                    // 8.5). Any point inside it lies inside two contours, so EvenOdd leaves it
                    // unfilled.
                    moveTo(7.809f, 8.5f)
                    lineTo(8.5f, 7.118f)
                    lineTo(9.191f, 8.5f)
                    lineTo(7.809f, 8.5f)
                    close()
                }
            }
        }.build()

        return _languages!!
    }

/**
 * Cache for the built icon; it stays null until the first read of languages.
 */
private var _languages: ImageVector? = null
