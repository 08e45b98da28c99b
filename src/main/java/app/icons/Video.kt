/*
 * Builds and caches a 12 by 12 icon: a rounded rectangular body with a piece on its right that
 * widens outward. Both are drawn as 1-unit outlines in one path under the EvenOdd rule. Later
 * calls get the stored instance.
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
private var cachedVideo: ImageVector? = null

public fun Icons.getVideo(): ImageVector {
    // The value is read once into a local val so the null check can smart-cast it before
    // returning.
    val cached = cachedVideo
    if (cached != null) return cached
    val result = ImageVector.Builder(
        name = "Video",
        defaultWidth = 12.dp,
        defaultHeight = 12.dp,
        viewportWidth = 12f,
        viewportHeight = 12f,
    ).apply {
            // Under EvenOdd, any point enclosed by two contours stays empty, so neither hollow
            // below depends on which way it is traced.
            path(fill = SolidColor(Color(4278190080)), fillAlpha = 1f, stroke = null, strokeAlpha
                    = 1f, strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4f, pathFillType = PathFillType.EvenOdd) {
                // Inner edge of the body: x 1.5 to 8.002, y 3.003 to 8.997, corner radius 0.5.
                moveTo(2f, 3.003f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, -0.5f, 0.5f)
                verticalLineToRelative(4.994f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, 0.5f, 0.5f)
                horizontalLineToRelative(5.502f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, 0.5f, -0.5f)
                lineTo(8.002f, 3.503f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, -0.5f, -0.5f)
                lineTo(2f, 3.003f)
                close()
                // A single outer contour goes round both parts. It covers the body at x 0.5 to
                // 9.002, y 2.003 to 9.997, then the right piece out to x 11.5, y 3.993 to 7.993.
                // It ends back at (9.002, 4.255).
                moveTo(9.002f, 4.255f)
                verticalLineToRelative(-0.752f)
                arcToRelative(1.5f, 1.5f, 0f, false, false, -1.5f, -1.5f)
                lineTo(2f, 2.003f)
                arcToRelative(1.5f, 1.5f, 0f, false, false, -1.5f, 1.5f)
                verticalLineToRelative(4.994f)
                arcToRelative(1.5f, 1.5f, 0f, false, false, 1.5f, 1.5f)
                horizontalLineToRelative(5.502f)
                arcToRelative(1.5f, 1.5f, 0f, false, false, 1.5f, -1.5f)
                verticalLineToRelative(-0.765f)
                lineToRelative(1.812f, 0.726f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, 0.686f, -0.465f)
                verticalLineToRelative(-4f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, -0.686f, -0.464f)
                lineToRelative(-1.812f, 0.726f)
                close()
                // Hollow of the right piece, from x 9.002 to 10.5. Its left side lies on the
                // body's right edge, so the body wall also serves as this piece's wall.
                moveTo(9.002f, 5.332f)
                verticalLineToRelative(1.323f)
                lineToRelative(1.498f, 0.6f)
                lineTo(10.5f, 4.732f)
                lineToRelative(-1.498f, 0.6f)
                close()
            }
        }
        .build()
    cachedVideo = result
    return result
}
