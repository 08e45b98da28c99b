/*
 * Builds a 12 by 12 ImageVector of a phone handset lying across the top with a downward arrow
 * beneath it, exposed as Icons.PhoneHangUp. The getter fills a private file-level variable on the
 * first read and returns that instance afterwards. All drawing sits in a group clipped to the
 * viewport square. One black NonZero path holds four subpaths: the handset outline, two earpiece
 * cutouts and the arrow.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal val Icons.PhoneHangUp: ImageVector
    get() {
        // Returns the stored vector once it exists. Only this getter assigns it, so the assertion
        // after the check holds.
        if (_phoneHangUp != null) return _phoneHangUp!!

        _phoneHangUp = ImageVector.Builder(
            name = "PhoneHangUp",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
            // The clip rectangle runs from (0, 0) to (12, 12), exactly the viewport, so it only
            // trims drawing that falls outside the icon's own bounds.
            group(
                clipPathData = PathData {
                    moveTo(0f, 0f)
                    horizontalLineToRelative(12f)
                    verticalLineToRelative(12f)
                    horizontalLineTo(0f)
                    close()
                }
            ) {
                // Under NonZero, the earpiece cutouts appear as holes only because they wind
                // opposite to the handset outline. Reversing either cutout would fill it in.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Handset outline: it starts at the left end (0.538, 4.006) and rises to
                    // (6.158, 2.002). It follows the top arc to (11.516, 4.034), traces the lower
                    // edge back leftwards, and the final curveTo closes it at the start point.
                    moveTo(0.538f, 4.006f)
                    curveToRelative(0.84f, -0.668f, 2.864f, -2.005f, 5.62f, -2.004f)
                    arcToRelative(8.003f, 8.003f, 0f, false, true, 5.358f, 2.032f)
                    curveToRelative(0.446f, 0.404f, 0.396f, 1.054f, 0.017f, 1.433f)
                    // This step and the next are equal and opposite, so the outline returns to the
                    // same point before going on.
                    lineToRelative(-0.353f, -0.354f)
                    lineToRelative(0.353f, 0.354f)
                    lineToRelative(-0.726f, 0.726f)
                    curveToRelative(-0.339f, 0.34f, -0.866f, 0.404f, -1.277f, 0.157f)
                    lineToRelative(-1.076f, -0.646f)
                    arcToRelative(1.045f, 1.045f, 0.0f, false, true, -0.503f, -0.99f)
                    lineToRelative(0.131f, -1.45f)
                    arcToRelative(7.117f, 7.117f, 0.0f, false, false, -1.924f, -0.262f)
                    arcToRelative(7.61f, 7.61f, 0.0f, false, false, -2.096f, 0.296f)
                    verticalLineToRelative(1.49f)
                    curveToRelative(0.001f, 0.367f, -0.191f, 0.708f, -0.506f, 0.897f)
                    lineToRelative(-1.109f, 0.666f)
                    lineToRelative(-0.257f, -0.429f)
                    lineToRelative(0.257f, 0.429f)
                    arcToRelative(1.045f, 1.045f, 0.0f, false, true, -1.277f, -0.157f)
                    lineToRelative(-0.701f, -0.701f)
                    curveTo(0.066f, 5.09f, 0.045f, 4.397f, 0.538f, 4.006f)
                    close()
                    // Left earpiece cutout: it goes from (3.062, 3.656) down-left to about (1.17,
                    // 4.78), across the bottom, and back up along x = 3.063. With y pointing down,
                    // it turns counterclockwise while the outline turns clockwise.
                    moveTo(3.062f, 3.656f)
                    curveToRelative(-0.858f, 0.37f, -1.506f, 0.82f, -1.891f, 1.124f)
                    arcToRelative(0.047f, 0.047f, 0.0f, false, false, 0.005f, 0.006f)
                    lineToRelative(0.701f, 0.7f)
                    arcToRelative(0.045f, 0.045f, 0.0f, false, false, 0.055f, 0.008f)
                    lineToRelative(1.109f, -0.667f)
                    arcToRelative(0.045f, 0.045f, 0.0f, false, false, 0.022f, -0.038f)
                    lineTo(3.063f, 3.655f)
                    close()
                    // Right earpiece cutout: it starts at (9.054, 3.616) and also turns
                    // counterclockwise, against the outline, so it too stays unfilled.
                    moveTo(9.054f, 3.616f)
                    lineTo(8.947f, 4.804f)
                    arcToRelative(0.045f, 0.045f, 0.0f, false, false, 0.022f, 0.043f)
                    lineToRelative(1.076f, 0.646f)
                    curveToRelative(0.018f, 0.01f, 0.04f, 0.007f, 0.055f, -0.007f)
                    lineToRelative(0.726f, -0.726f)
                    arcToRelative(6.895f, 6.895f, 0.0f, false, false, -1.772f, -1.144f)
                    close()
                    // Downward arrow: the shaft is 1 wide, from x = 5.5 to 6.5, and starts at y =
                    // 6.237. The heads reach out to (3.839, 8.899) and (8.162, 8.899) and meet
                    // near y = 10.7. It does not overlap the handset, so its winding does not
                    // affect the fill.
                    moveTo(6.0f, 6.237f)
                    arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.5f, 0.5f)
                    verticalLineToRelative(2.41f)
                    lineToRelative(0.955f, -0.955f)
                    arcToRelative(0.5f, 0.5f, 0.0f, true, true, 0.707f, 0.707f)
                    lineToRelative(-1.808f, 1.808f)
                    arcToRelative(0.5f, 0.5f, 0.0f, false, true, -0.707f, 0.0f)
                    lineTo(3.839f, 8.899f)
                    arcToRelative(0.5f, 0.5f, 0.0f, true, true, 0.707f, -0.707f)
                    lineToRelative(0.954f, 0.954f)
                    lineTo(5.5f, 6.737f)
                    arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.5f, -0.5f)
                    close()
                }
            }
        }.build()

        return _phoneHangUp!!
    }

/**
 * Backing field for PhoneHangUp; it stays null until the first read.
 */
private var _phoneHangUp: ImageVector? = null
