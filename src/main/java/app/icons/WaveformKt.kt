/*
 * Builds, on first read, a 12 by 12 vector image of four vertical bars with rounded ends in one
 * path, and caches it in a file-private variable for later reads.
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

public val Icons.Waveform: ImageVector
    get() {
        // Returns the stored image when present; the builder below runs only while the cache is
        // still null.
        if (cachedIcon != null) return cachedIcon!!
        return ImageVector.Builder(
            name = "Waveform",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // The bars do not overlap, so even-odd filling fills each one completely.
            path(
                fill = SolidColor(Color(4278190080)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Tallest bar: x 6.5 to 7.5, from y 1 to 11; the 0.5-radius arcs give semicircular
                // ends across the 1-unit width.
                moveTo(7f, 1f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, 0.5f)
                verticalLineToRelative(9f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -1f, 0f)
                verticalLineToRelative(-9f)
                arcTo(
                    horizontalEllipseRadius = 0.5f,
                    verticalEllipseRadius = 0.5f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 7f,
                    y1 = 1f,
                )
                close()
                // The other bars follow the same pattern: each is 1 unit wide and centered
                // vertically on y = 6, with height 7 at x = 5, 5 at x = 9 and 3 at x = 3, e.g.
                // this one spans y 2.5 to 9.5.
                moveTo(5f, 2.5f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, 0.5f)
                verticalLineToRelative(6f)
                arcToRelative(0.5f, 0.5f, 0f, true, true, -1f, 0f)
                lineTo(4.5f, 3f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, -0.5f)
                close()
                moveTo(9f, 3.5f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, 0.5f)
                verticalLineToRelative(4f)
                arcToRelative(0.5f, 0.5f, 0f, true, true, -1f, 0f)
                lineTo(8.5f, 4f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, -0.5f)
                close()
                moveTo(3f, 4.5f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, 0.5f)
                verticalLineToRelative(2f)
                arcToRelative(0.5f, 0.5f, 0f, true, true, -1f, 0f)
                lineTo(2.5f, 5f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, -0.5f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
