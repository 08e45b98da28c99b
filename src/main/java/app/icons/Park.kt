/*
 * Builds and caches a 12 by 12 icon from two filled paths. The first is a rounded square frame;
 * the second, inside it, is a shape with a vertical stem and a bowl on its upper right. Each
 * path's winding is computed on its own. Each path cuts its hollow by tracing the inner contour
 * opposite to the outer one under NonZero.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and reused afterwards.
private var cachedPark: ImageVector? = null

public fun Icons.getPark(): ImageVector {
    val cached = cachedPark
    if (cached != null) return cached
    val result = ImageVector.Builder(
        name = "Park",
        defaultWidth = 12.dp,
        defaultHeight = 12.dp,
        viewportWidth = 12f,
        viewportHeight = 12f,
    ).apply {
            path(fill = SolidColor(Color(4278190080)), fillAlpha = 1f, stroke = null, strokeAlpha
                    = 1f, strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4f, pathFillType = PathFillType.NonZero) {
                // Inner edge of the frame: a square from (2, 2) to (10, 10) with corner radius
                // 0.5. It runs down the left side first, against the direction of the outer edge
                // below.
                moveTo(2.5f, 2f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, -0.5f, 0.5f)
                verticalLineToRelative(7f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, 0.5f, 0.5f)
                horizontalLineToRelative(7f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, 0.5f, -0.5f)
                verticalLineToRelative(-7f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, -0.5f, -0.5f)
                horizontalLineToRelative(-7f)
                close()
                // Outer edge: a square from (1, 1) to (11, 11) with corner radius 1.5. Contour
                // order does not matter, only direction, so the frame between the two edges is 1
                // unit thick.
                moveTo(1f, 2.5f)
                arcTo(1.5f, 1.5f, 0f, false, true, 2.5f, 1f)
                horizontalLineToRelative(7f)
                arcTo(1.5f, 1.5f, 0f, false, true, 11f, 2.5f)
                verticalLineToRelative(7f)
                arcTo(1.5f, 1.5f, 0f, false, true, 9.5f, 11f)
                horizontalLineToRelative(-7f)
                arcTo(1.5f, 1.5f, 0f, false, true, 1f, 9.5f)
                verticalLineToRelative(-7f)
                close()
            }
            // This is a separate path, so its winding does not combine with the frame's. It lies
            // inside the frame's empty middle either way.
            path(fill = SolidColor(Color(4278190080)), fillAlpha = 1f, stroke = null, strokeAlpha
                    = 1f, strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4f, pathFillType = PathFillType.NonZero) {
                // Outer outline: the stem spans x 4 to 5, from y 3 down to a rounded end at 8.5.
                // The bowl then rises from y 6.5 back up to y 3 and reaches x 8.25 at y 4.751.
                moveTo(4.5f, 3f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, -0.5f, 0.5f)
                verticalLineToRelative(5f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, 1f, 0f)
                verticalLineToRelative(-2f)
                horizontalLineToRelative(1.53f)
                lineToRelative(0.06f, -0.004f)
                arcToRelative(2.036f, 2.036f, 0f, false, false, 0.76f, -0.205f)
                curveToRelative(0.214f, -0.108f, 0.445f, -0.277f, 0.62f, -0.54f)
                curveToRelative(0.179f, -0.268f, 0.28f, -0.6f, 0.28f, -1f)
                reflectiveCurveToRelative(-0.101f, -0.734f, -0.28f, -1f)
                arcToRelative(1.597f, 1.597f, 0f, false, false, -0.621f, -0.542f)
                arcToRelative(2.035f, 2.035f, 0f, false, false, -0.818f, -0.208f)
                lineTo(4.5f, 3.001f)
                close()
                // The bowl's hollow covers x 5 to 7.25 and y 4 to 5.5, traced against the outer
                // outline so it stays empty. The bowl walls come out 1 unit thick, matching the
                // stem and the frame.
                moveTo(6.497f, 5.5f)
                lineTo(5f, 5.5f)
                lineTo(5f, 4f)
                horizontalLineToRelative(1.497f)
                lineToRelative(0.021f, 0.001f)
                curveToRelative(0.021f, 0.002f, 0.054f, 0.005f, 0.095f, 0.012f)
                curveToRelative(0.085f, 0.014f, 0.19f, 0.041f, 0.288f, 0.09f)
                arcToRelative(0.598f, 0.598f, 0f, false, true, 0.238f, 0.202f)
                curveToRelative(0.056f, 0.085f, 0.111f, 0.22f, 0.111f, 0.445f)
                reflectiveCurveToRelative(-0.055f, 0.36f, -0.111f, 0.445f)
                arcToRelative(0.598f, 0.598f, 0f, false, true, -0.238f, 0.202f)
                arcToRelative(1.037f, 1.037f, 0f, false, true, -0.404f, 0.103f)
                close()
            }
        }
        .build()
    cachedPark = result
    return result
}
