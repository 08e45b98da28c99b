/*
 * Builds the 12 by 12 handset vector on the first read of Phone and caches it in a file-private
 * variable. One even-odd path has three contours: a large outline of the whole handset and two
 * small contours inside its ends. The fill rule turns the small contours into holes. The earpiece
 * and mouthpiece therefore look hollow, with walls about 1 unit thick, and a solid curved band
 * joins them.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Private to this file; null until the getter first runs.
 */
private var cachedIcon: ImageVector? = null

/**
 * Phone handset icon, drawn as a filled path.
 */
val IconScope.Phone: ImageVector
    get() {
        // The !! is needed since Kotlin will not smart-cast a mutable top-level property.
        if (cachedIcon != null) return cachedIcon!!
        val icon = ImageVector.Builder(
            name = "Phone",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // Even-odd is what makes the small contours holes, whichever way each one is traced.
            // Any new contour placed inside the outline would also become a hole.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // This is the earpiece hole, spanning roughly (2, 2) to (3.73, 4.56). Its top edge
                // at y = 2 sits 1 unit below the outline's top edge at y = 1.
                moveTo(2.01f, 2.034f)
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
                // This is the outer outline. It climbs the earpiece and crosses the top from
                // (3.26, 1) to (2.083, 1). It then follows the long outer arc down to the
                // mouthpiece end at x = 11 and returns along the inner arcs through (6.394, 8.832)
                // and (4.39, 7.334).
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
                // This is the mouthpiece hole. Its right edge at x = 9.999 sits 1 unit inside the
                // outline's edge at x = 11.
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
