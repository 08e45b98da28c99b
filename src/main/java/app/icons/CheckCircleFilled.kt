/*
 * Builds and caches a 12 by 12 icon: a solid disc with a check mark cut out of it. It is drawn as
 * one path under the EvenOdd rule inside a clip group the size of the viewport. Later calls return
 * the stored instance.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and reused afterwards.
private var cachedCheckCircleFilled: ImageVector? = null

public fun Icons.getCheckCircleFilled(): ImageVector {
    // The value is read once into a local so the null check can smart-cast it. A mutable top-level
    // var cannot be smart-cast.
    val cached = cachedCheckCircleFilled
    if (cached != null) return cached
    val result = ImageVector.Builder(
        name = "CheckCircleFilled",
        defaultWidth = 12.dp,
        defaultHeight = 12.dp,
        viewportWidth = 12f,
        viewportHeight = 12f,
    ).apply {
            group(
                clipPathData = PathBuilder().apply {
                    moveTo(0f, 0f)
                    horizontalLineToRelative(12f)
                    verticalLineToRelative(12f)
                    horizontalLineTo(0f)
                    close()
                }.nodes,
            ) {
                // EvenOdd fills a point only when an odd number of contours surround it. Inside
                // the disc alone that count is one; inside the check mark it is two. So the mark
                // shows as a hole whichever way its contour runs.
                path(fill = SolidColor(Color(4278190080)), fillAlpha = 1f, stroke = null,
                        strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap =
                        DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4f, pathFillType =
                        PathFillType.EvenOdd) {
                    // Full disc of radius 5.5 about (6, 6), closed from two half arcs.
                    moveTo(0.5f, 6f)
                    arcToRelative(5.5f, 5.5f, 0f, true, true, 11f, 0f)
                    arcToRelative(5.5f, 5.5f, 0f, false, true, -11f, 0f)
                    close()
                    // The same rounded check mark shape, here acting as the cutout.
                    moveTo(7.854f, 4.646f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, 0.708f)
                    lineToRelative(-2f, 2f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, -0.708f, 0f)
                    lineToRelative(-1f, -1f)
                    arcToRelative(0.5f, 0.5f, 0f, true, true, 0.708f, -0.708f)
                    lineToRelative(0.646f, 0.647f)
                    lineToRelative(1.646f, -1.647f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, 0.708f, 0f)
                    close()
                }
            }
        }
        .build()
    cachedCheckCircleFilled = result
    return result
}
