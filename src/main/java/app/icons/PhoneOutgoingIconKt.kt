/*
 * Builds a 12 by 12 image of a phone handset with an arrow at its top-right corner, once, and then
 * returns the cached ImageVector. The `phoneOutgoing` getter returns the file-private `icon` when
 * set; otherwise it builds a single black path, stores it and returns it. That path uses the
 * EvenOdd rule. Its holes come from contours nested inside the handset contour, not from the
 * direction each contour is traced, so reversing a contour would not change what fills.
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
 * The receiver is never read, so every IconScope shares one cached image.
 */
internal val IconScope.phoneOutgoing: ImageVector
    get() {
        // A mutable top-level var cannot be smart-cast, so `!!` is required after the null check.
        if (icon != null) {
            return icon!!
        }
        // Viewport and default size are both 12, so one unit is one dp at the default size.
        icon =
            ImageVector.Builder(
                name = "PhoneOutgoing",
                defaultWidth = 12.0.dp,
                defaultHeight = 12.0.dp,
                viewportWidth = 12.0f,
                viewportHeight = 12.0f,
            ).apply {
                // EvenOdd fills a point only when a ray from it crosses the path's contours an odd
                // number of times.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Arrow: a corner bracket from (8, 0.5) to (11.5, 4) with a diagonal shaft
                    // ending near (8, 4). It lies outside the handset contour, so it is crossed
                    // once and fills.
                    moveTo(8.0f, 1.5f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, -1.0f)
                    horizontalLineToRelative(3.0f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, 0.5f)
                    verticalLineToRelative(3.0f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -1.0f, 0.0f)
                    lineTo(10.5f, 2.207f)
                    lineTo(8.354f, 4.354f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -0.708f, -0.708f)
                    lineTo(9.793f, 1.5f)
                    lineTo(8.0f, 1.5f)
                    close()
                    // This small subpath, the outer contour starting at 60 and the small one at 78
                    // all share this single path. They are filled together under one EvenOdd rule.
                    moveTo(2.01f, 2.034f)
                    arcToRelative(0.036f, 0.036f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.003f, 0.016f)
                    arcToRelative(7.98f, 7.98f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.554f, 2.508f)
                    lineToRelative(1.128f, -0.94f)
                    arcToRelative(0.125f, 0.125f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.041f, -0.127f)
                    lineToRelative(-0.349f, -1.396f)
                    arcTo(0.125f, 0.125f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 3.26f, 2.0f)
                    lineTo(2.083f, 2.0f)
                    arcToRelative(0.092f, 0.092f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.065f, 0.023f)
                    arcToRelative(0.035f, 0.035f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.009f, 0.011f)
                    close()
                    // Handset contour: the outer edge runs from the upper pad near (2.083, 1)
                    // around to the lower pad near (11, 8.738), and the inner edge comes back
                    // through arcs past (4.39, 7.334). The filled body is therefore a curved band.
                    // The small contours before and after this one lie inside that band, so their
                    // points are crossed twice and left empty.
                    moveTo(3.0f, 5.493f)
                    lineToRelative(1.33f, -1.108f)
                    curveToRelative(0.332f, -0.276f, 0.476f, -0.718f, 0.371f, -1.136f)
                    lineToRelative(-0.349f, -1.397f)
                    arcTo(1.125f, 1.125f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 3.26f, 1.0f)
                    lineTo(2.083f, 1.0f)
                    curveToRelative(-0.577f, 0.0f, -1.106f, 0.457f, -1.074f, 1.1f)
                    arcToRelative(9.101f, 9.101f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.674f, 5.94f)
                    curveToRelative(2.217f, 2.22f, 4.922f, 2.773f, 6.137f, 2.912f)
                    curveToRelative(0.67f, 0.077f, 1.18f, -0.463f, 1.18f, -1.077f)
                    lineTo(11.0f, 8.738f)
                    curveToRelative(0.0f, -0.516f, -0.352f, -0.966f, -0.853f, -1.091f)
                    lineToRelative(-1.439f, -0.359f)
                    arcToRelative(1.125f, 1.125f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -1.068f, 0.296f)
                    lineTo(6.394f, 8.832f)
                    arcTo(8.804f, 8.804f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 4.39f, 7.334f)
                    // arcTo takes absolute end points, so this arc ends exactly at the start point
                    // (3.0, 5.493) before close().
                    arcTo(8.226f, 8.226f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 3.0f, 5.493f)
                    close()
                    // Small contour within the lower pad, spanning about x 7.35 to 10 and y 8.26
                    // to 9.96. Inside the handset band it is crossed twice, so EvenOdd leaves it
                    // empty whatever its direction.
                    moveTo(7.35f, 9.289f)
                    arcToRelative(9.892f, 9.892f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.583f, 0.67f)
                    arcToRelative(0.05f, 0.05f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.023f, -0.002f)
                    arcToRelative(0.046f, 0.046f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.017f, -0.01f)
                    arcToRelative(0.096f, 0.096f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.026f, -0.072f)
                    lineTo(9.999f, 8.738f)
                    arcToRelative(0.125f, 0.125f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.095f, -0.121f)
                    lineToRelative(-1.439f, -0.359f)
                    arcToRelative(0.125f, 0.125f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.118f, 0.033f)
                    lineToRelative(-0.997f, 0.998f)
                    close()
                }
            }.build()
        // `icon` holds the image just built.
        return icon!!
    }

/**
 * File-private cache used only by `phoneOutgoing`; it stays null until the first read.
 */
private var icon: ImageVector? = null
