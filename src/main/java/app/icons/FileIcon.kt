/*
 * Builds a 12 by 12 document icon, a page with a folded top-right corner, as a Compose ImageVector
 * on the first read of Icons.File. It caches the vector in cachedFile and returns that object from
 * then on. A single black, even-odd filled path holds three subpaths: the outer page edge, a small
 * fold triangle and the inner page edge. Area covered by two of them is left empty, so only a 1
 * unit border and the fold's edges show.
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
 * Null check, then build once; the double-bang reads are needed because cachedFile is a mutable
 * var that Kotlin cannot smart cast.
 */
val Icons.File: ImageVector
    get() {
        if (cachedFile != null) {
            return cachedFile!!
        }
        cachedFile = ImageVector.Builder(
            name = "File",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // Drawn without a clip group; the path spans x 1.5 to 10.5 and y 0.5 to 11.5, well
            // inside the 12 unit viewport.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer edge: it runs from the rounded top-left corner along the top to (7.25,
                // 0.5), then down the 45 degree fold edge to (10.5, 3.75). From there it goes down
                // to (10.5, 10) and round the bottom corners, which are 1.5 radius arcs.
                moveTo(1.94f, 0.94f)
                arcTo(
                    1.5f,
                    1.5f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    3.0f,
                    0.5f,
                )
                horizontalLineToRelative(4.25f)
                arcToRelative(
                    0.5f,
                    0.5f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    0.354f,
                    0.146f,
                )
                lineToRelative(2.75f, 2.75f)
                arcToRelative(
                    0.5f,
                    0.5f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    0.146f,
                    0.354f,
                )
                verticalLineTo(10.0f)
                arcTo(
                    1.5f,
                    1.5f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    9.0f,
                    11.5f)
                horizontalLineTo(3.0f)
                arcTo(
                    1.5f,
                    1.5f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    1.5f,
                    10.0f
                )
                verticalLineTo(2.0f)
                // Closing cubic from (1.5, 2) back to the start (1.94, 0.94), which shapes the
                // top-left corner.
                curveToRelative(0.0f, -0.398f, 0.158f, -0.78f, 0.44f, -1.06f)
                close()
                // Fold triangle (7.5, 3.5), (7.5, 1.957), (9.043, 3.5). It lies inside the outer
                // edge but outside the inner one, so it is covered twice and shows empty, leaving
                // the fold drawn as an outline.
                moveTo(7.5f, 3.5f)
                verticalLineTo(1.957f)
                lineTo(9.043f, 3.5f)
                horizontalLineTo(7.5f)
                close()
                // Inner edge, 1 unit in from the outer one. It runs from (3, 1.5) down to (3,
                // 10.5), across to (9, 10.5) and up to (9.5, 4.5). It then notches round the fold
                // through (7, 4.5) and (6.5, 4) to (6.5, 1.5), which leaves 1 unit strips along
                // the fold.
                moveTo(3.0f, 1.5f)
                arcToRelative(
                    0.5f,
                    0.5f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    -0.5f,
                    0.5f)
                verticalLineToRelative(8.0f)
                arcToRelative(
                    0.5f,
                    0.5f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    0.5f,
                    0.5f)
                horizontalLineToRelative(6.0f)
                arcToRelative(
                    0.5f,
                    0.5f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    0.5f,
                    -0.5f)
                verticalLineTo(4.5f)
                horizontalLineTo(7.0f)
                arcToRelative(
                    0.5f,
                    0.5f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    -0.5f,
                    -0.5f)
                verticalLineTo(1.5f)
                horizontalLineTo(3.0f)
                close()
            }
        }.build()

        return cachedFile!!
    }

/**
 * Null until Icons.File is first read.
 */
private var cachedFile: ImageVector? = null
