/*
 * Builds the 12 by 12 missed-call vector on the first read of PhoneMissed and caches it. One
 * even-odd path holds an X centred at (9.5, 2.5), followed by the same three handset contours,
 * with the same coordinates, that Phone uses. The X stays solid because it lies outside the
 * handset outline. The fill rule makes the two small handset contours holes.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * File-private; holds the built vector after the first read.
 */
private var cachedIcon: ImageVector? = null

/**
 * Phone handset with an X mark, drawn as a filled path.
 */
val IconScope.PhoneMissed: ImageVector
    get() {
        // The !! is needed because a mutable top-level var cannot be smart-cast.
        if (cachedIcon != null) return cachedIcon!!
        val icon = ImageVector.Builder(
            name = "PhoneMissed",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // Under even-odd, any part of the X that overlapped the handset outline would be cut
            // out. The X spans about x 7.1 to 11.9 and y 0.1 to 4.9, which keeps it clear of every
            // handset contour.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The X "missed" mark.
                moveTo(7.646f, 0.646f)
                // The path starts on the top-left cap, so that cap is split into this arc and the
                // closing arc. The other three arms each end in one radius-0.5 arc across a chord
                // of about 1 unit.
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.708f, 0f)
                // The inner corners (9.5, 1.793), (10.207, 2.5), (9.5, 3.207) and (8.793, 2.5) lie
                // 0.707 from the centre, which makes each bar 1 unit wide.
                lineTo(9.5f, 1.793f)
                lineTo(10.646f, 0.646f)
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.708f, 0.708f)
                lineTo(10.207f, 2.5f)
                lineToRelative(1.147f, 1.146f)
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.708f, 0.708f)
                lineTo(9.5f, 3.207f)
                lineTo(8.354f, 4.354f)
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, -0.708f, -0.708f)
                lineTo(8.793f, 2.5f)
                lineTo(7.646f, 1.354f)
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -0.708f)
                close()
                // Phone handset.
                moveTo(2.01f, 2.034f)
                // This is the earpiece hole, inside the outline's top end. Its edge at y = 2
                // leaves a 1-unit wall below the outline's edge at y = 1.
                arcToRelative(0.036f, 0.036f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.003f, 0.016f)
                arcToRelative(7.98f, 7.98f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.554f, 2.508f)
                lineToRelative(1.128f, -0.94f)
                arcToRelative(0.125f, 0.125f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.041f, -0.127f)
                lineToRelative(-0.349f, -1.396f)
                arcTo(0.125f, 0.125f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.26f, 2f)
                lineTo(2.083f, 2f)
                arcToRelative(0.092f, 0.092f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.065f, 0.023f)
                arcToRelative(0.035f, 0.035f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.009f, 0.011f)
                close()
                // This is the handset outline. It is traced from the inner end of the earpiece,
                // across the top, down the outer arc to x = 11 and back along the inner arcs. Both
                // small contours lie inside it.
                moveTo(3f, 5.493f)
                lineToRelative(1.33f, -1.108f)
                curveToRelative(0.332f, -0.276f, 0.476f, -0.718f, 0.371f, -1.136f)
                lineToRelative(-0.349f, -1.397f)
                arcTo(1.125f, 1.125f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.26f, 1f)
                lineTo(2.083f, 1f)
                curveToRelative(-0.577f, 0f, -1.106f, 0.457f, -1.074f, 1.1f)
                arcToRelative(9.101f, 9.101f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.674f, 5.94f)
                curveToRelative(2.217f, 2.22f, 4.922f, 2.773f, 6.137f, 2.912f)
                curveToRelative(0.67f, 0.077f, 1.18f, -0.463f, 1.18f, -1.077f)
                lineTo(11f, 8.738f)
                curveToRelative(0f, -0.516f, -0.352f, -0.966f, -0.853f, -1.091f)
                lineToRelative(-1.439f, -0.359f)
                arcToRelative(1.125f, 1.125f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.068f, 0.296f)
                lineTo(6.394f, 8.832f)
                arcTo(8.804f, 8.804f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.39f, 7.334f)
                arcTo(8.226f, 8.226f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3f, 5.493f)
                close()
                // This is the mouthpiece hole, 1 unit in from the outline's right edge (x = 9.999
                // against 11).
                moveTo(7.35f, 9.289f)
                arcToRelative(9.892f, 9.892f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.583f, 0.67f)
                arcToRelative(0.05f, 0.05f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.023f, -0.002f)
                arcToRelative(0.046f, 0.046f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.017f, -0.01f)
                arcToRelative(0.096f, 0.096f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.026f, -0.072f)
                lineTo(9.999f, 8.738f)
                arcToRelative(0.125f, 0.125f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.095f, -0.121f)
                lineToRelative(-1.439f, -0.359f)
                arcToRelative(0.125f, 0.125f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.118f, 0.033f)
                lineToRelative(-0.997f, 0.998f)
                close()
            }
        }.build()
        cachedIcon = icon
        return icon
    }
