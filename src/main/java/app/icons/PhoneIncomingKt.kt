/*
 * Builds a phone handset with an arrow beside it as one cached vector image. All contours go into
 * a single path filled with the even-odd rule, so a contour lying inside another one cuts a hole
 * instead of adding fill. The arrow is one solid outline at the top right. The handset is a large
 * body contour with two smaller contours inside its ends.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and cached afterwards.
@Suppress("UnusedReceiverParameter")
val LucideIcons.PhoneIncoming: ImageVector
    get() {
        if (_phoneIncoming != null) return _phoneIncoming!!
        _phoneIncoming = ImageVector.Builder(
            name = "PhoneIncoming",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Arrow part
                moveTo(8f, 0.5f)
                // Arrow trace: the outline runs down the left leg from (8.5, 1.0) to (8.5, 2.793)
                // and up the diagonal shaft to (10.646, 0.646). It rounds the shaft end to
                // (11.354, 1.354) and comes back to (9.207, 3.5), which is 0.707 further on each
                // axis. It then runs along the lower leg to (11, 4.5) and round the corner at
                // (7.5, 4.0).
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, 0.5f)
                verticalLineToRelative(1.793f)
                lineTo(10.646f, 0.646f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.708f, 0.708f)
                lineTo(9.207f, 3.5f)
                lineTo(11f, 3.5f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 1f)
                lineTo(8f, 4.5f)
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.5f, -0.5f)
                lineTo(7.5f, 1.0f)
                arcTo(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 8f, 0.5f)
                close()

                // Phone part
                moveTo(2.01f, 2.034f)
                // This small contour lies inside the top end of the body contour drawn next, so
                // even-odd cuts it out. Its corner arc of radius 0.125 ends at (3.26, 2.0), 1 unit
                // inside the outer arc of radius 1.125 that ends at (3.26, 1.0).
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

                // Rest of the phone body
                moveTo(3.0f, 5.493f)
                lineToRelative(1.33f, -1.108f)
                curveToRelative(0.332f, -0.276f, 0.476f, -0.718f, 0.371f, -1.136f)
                lineToRelative(-0.349f, -1.397f)
                arcTo(1.125f, 1.125f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 3.26f, 1.0f)
                lineTo(2.083f, 1.0f)
                curveToRelative(-0.577f, 0.0f, -1.106f, 0.457f, -1.074f, 1.1f)
                // The long arc of radius 9.101 forms the outer side of the handset, running from
                // (1.009, 2.1) to (3.683, 8.04).
                arcToRelative(9.101f, 9.101f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.674f, 5.94f)
                curveToRelative(2.217f, 2.22f, 4.922f, 2.773f, 6.137f, 2.912f)
                curveToRelative(0.67f, 0.077f, 1.18f, -0.463f, 1.18f, -1.077f)
                lineTo(11.0f, 8.738f)
                curveToRelative(0.0f, -0.516f, -0.352f, -0.966f, -0.853f, -1.091f)
                lineToRelative(-1.439f, -0.359f)
                arcToRelative(1.125f, 1.125f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -1.068f, 0.296f)
                lineTo(6.394f, 8.832f)
                // The two closing arcs return along the inner side of the handset through (4.39,
                // 7.334) to the start at (3.0, 5.493).
                arcTo(8.804f, 8.804f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 4.39f, 7.334f)
                arcTo(8.226f, 8.226f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 3.0f, 5.493f)
                close()

                // Inner contour of the bottom end, also cut out by even-odd. Its edge at x = 9.999
                // sits about 1 unit inside the body's edge at x = 11.0, giving the same rim width
                // as at the top end.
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
        return _phoneIncoming!!
    }

private var _phoneIncoming: ImageVector? = null
