/*
 * Builds, on first read, a 12 by 12 vector image from one even-odd path with five closed contours,
 * and caches it in a file-private variable for later reads. Two contours are curved bands toward
 * the top right and one is a large outline. The other two lie inside that outline and become holes
 * under even-odd filling, so the large shape is drawn as a hollow border.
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

public val Icons.PhoneCall: ImageVector
    get() {
        // A non-null cache skips the whole builder below once a first read has stored its result.
        if (cachedIcon != null) return cachedIcon!!
        return ImageVector.Builder(
            name = "PhoneCall",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            path(
                fill = SolidColor(Color(4278190080)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // First band: 0.5-radius caps at each end join an outer arc of radius 5 and an
                // inner arc of radius 4 that returns the other way, giving a curved strip 1 unit
                // wide.
                moveTo(6.528f, 0.948f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.55f, -0.445f)
                arcToRelative(5f, 5f, 0f, false, true, 4.444f, 4.41f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.994f, 0.113f)
                arcToRelative(4f, 4f, 0f, false, false, -3.555f, -3.529f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.445f, -0.55f)
                close()
                // Small contour lying 1 unit inside the upper end of the large outline, e.g. its
                // straight edge at y = 2 against the outline's edge at y = 1; even-odd leaves this
                // area unfilled.
                moveTo(2.009f, 2.034f)
                arcToRelative(0.036f, 0.036f, 0f, false, false, -0.002f, 0.016f)
                arcToRelative(7.98f, 7.98f, 0f, false, false, 0.554f, 2.508f)
                lineToRelative(1.128f, -0.94f)
                arcToRelative(0.125f, 0.125f, 0f, false, false, 0.041f, -0.127f)
                lineToRelative(-0.349f, -1.396f)
                arcTo(
                    horizontalEllipseRadius = 0.125f,
                    verticalEllipseRadius = 0.125f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    x1 = 3.26f,
                    y1 = 2f,
                )
                lineTo(2.083f, 2f)
                arcToRelative(0.092f, 0.092f, 0f, false, false, -0.065f, 0.023f)
                arcToRelative(0.035f, 0.035f, 0f, false, false, -0.009f, 0.011f)
                close()
                // Large outline: from (3.001,5.493) it runs around through the top edge at y = 1,
                // down the left side, across to the lower right end at x = 11, and returns along
                // two large-radius arcs to (3,5.493).
                moveTo(3.001f, 5.493f)
                lineTo(4.33f, 4.385f)
                curveToRelative(0.332f, -0.276f, 0.476f, -0.718f, 0.371f, -1.137f)
                lineToRelative(-0.349f, -1.396f)
                arcTo(
                    horizontalEllipseRadius = 1.125f,
                    verticalEllipseRadius = 1.125f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    x1 = 3.26f,
                    y1 = 1f,
                )
                lineTo(2.083f, 1f)
                curveToRelative(-0.577f, 0f, -1.106f, 0.457f, -1.074f, 1.1f)
                arcToRelative(9.101f, 9.101f, 0f, false, false, 2.674f, 5.94f)
                curveToRelative(2.217f, 2.22f, 4.922f, 2.773f, 6.137f, 2.912f)
                curveToRelative(0.67f, 0.077f, 1.18f, -0.463f, 1.18f, -1.077f)
                lineTo(11f, 8.738f)
                curveToRelative(0f, -0.516f, -0.352f, -0.966f, -0.853f, -1.091f)
                lineToRelative(-1.439f, -0.36f)
                arcToRelative(1.125f, 1.125f, 0f, false, false, -1.068f, 0.297f)
                lineTo(6.394f, 8.832f)
                arcTo(8.804f, 8.804f, 0f, false, true, 4.39f, 7.334f)
                arcTo(
                    horizontalEllipseRadius = 8.226f,
                    verticalEllipseRadius = 8.226f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 3f,
                    y1 = 5.493f,
                )
                close()
                // Second small contour, inside the lower right end of the large outline (its edge
                // at x = 10 against the outline's at x = 11); even-odd likewise leaves it
                // unfilled.
                moveTo(7.351f, 9.289f)
                arcToRelative(9.892f, 9.892f, 0f, false, false, 2.583f, 0.67f)
                arcToRelative(0.05f, 0.05f, 0f, false, false, 0.023f, -0.002f)
                arcToRelative(0.046f, 0.046f, 0f, false, false, 0.017f, -0.01f)
                arcToRelative(0.096f, 0.096f, 0f, false, false, 0.026f, -0.072f)
                lineTo(10f, 8.738f)
                arcToRelative(0.125f, 0.125f, 0f, false, false, -0.095f, -0.121f)
                lineToRelative(-1.439f, -0.359f)
                arcToRelative(0.125f, 0.125f, 0f, false, false, -0.118f, 0.033f)
                lineToRelative(-0.997f, 0.998f)
                close()
                // Second band, built like the first but from arcs of radius 3 and 2, so it is also
                // 1 unit wide.
                moveTo(6.534f, 2.903f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.588f, -0.394f)
                arcToRelative(3f, 3f, 0f, false, true, 2.37f, 2.4f)
                arcToRelative(0.5f, 0.5f, 0f, true, true, -0.984f, 0.182f)
                arcToRelative(2f, 2f, 0f, false, false, -1.58f, -1.6f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.394f, -0.588f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
