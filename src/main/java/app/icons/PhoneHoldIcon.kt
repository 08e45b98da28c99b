/*
 * Builds a 12 by 12 ImageVector of a phone handset with two short vertical bars at the top right,
 * exposed as Icons.PhoneHold. The getter fills a private file-level variable on the first read and
 * returns that instance afterwards. A single black path uses the EvenOdd rule, which leaves open
 * the areas where subpaths overlap, whatever their direction.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal val Icons.PhoneHold: ImageVector
    get() {
        // Returns the stored vector once it exists. Only this getter assigns it, so the assertion
        // after the check holds.
        if (_phoneHold != null) return _phoneHold!!

        _phoneHold = ImageVector.Builder(
            name = "PhoneHold",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // First bar: a rounded rectangle 1 wide, from x = 8.8 to 9.8, running from y = 0.5
                // to 4.5 with radius-0.5 half-round ends.
                moveTo(9.3f, 0.5f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, 0.5f)
                verticalLineToRelative(3f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -1f, 0f)
                lineTo(8.8f, 1.0f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, -0.5f)
                close()
                // Second bar: the same shape moved 1.7 to the right (11.0 − 9.3), which leaves a
                // 0.7 gap between x = 9.8 and x = 10.5.
                moveTo(11.0f, 0.5f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, 0.5f)
                verticalLineToRelative(3f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -1f, 0f)
                lineTo(10.5f, 1.0f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, -0.5f)
                close()
                // Hollow inside the top earpiece. It lies within the handset outline below and
                // stays open under the EvenOdd fill rule.
                moveTo(2.01f, 2.034f)
                arcToRelative(0.036f, 0.036f, 0f, false, false, -0.003f, 0.016f)
                arcToRelative(7.98f, 7.98f, 0f, false, false, 0.554f, 2.508f)
                lineToRelative(1.128f, -0.94f)
                arcToRelative(0.125f, 0.125f, 0f, false, false, 0.041f, -0.127f)
                lineToRelative(-0.349f, -1.396f)
                arcTo(0.125f, 0.125f, 0f, false, false, 3.26f, 2.0f)
                lineTo(2.083f, 2.0f)
                arcToRelative(0.092f, 0.092f, 0f, false, false, -0.065f, 0.023f)
                arcToRelative(0.035f, 0.035f, 0f, false, false, -0.009f, 0.011f)
                close()
                // Handset outline: it starts at the inner corner (3.0, 5.493) and runs up to the
                // earpiece and around the top-left corner at (2.083, 1.0). It then takes the long
                // curve down to the mouthpiece at the lower right and returns to the start along
                // the two large arcs that form the inner edge.
                moveTo(3.0f, 5.493f)
                lineToRelative(1.33f, -1.108f)
                curveToRelative(0.332f, -0.276f, 0.476f, -0.718f, 0.371f, -1.137f)
                lineToRelative(-0.349f, -1.396f)
                arcTo(1.125f, 1.125f, 0f, false, false, 3.26f, 1.0f)
                lineTo(2.083f, 1.0f)
                curveToRelative(-0.577f, 0f, -1.106f, 0.457f, -1.074f, 1.1f)
                arcToRelative(9.101f, 9.101f, 0f, false, false, 2.674f, 5.94f)
                curveToRelative(2.217f, 2.22f, 4.922f, 2.772f, 6.137f, 2.912f)
                curveToRelative(0.67f, 0.076f, 1.18f, -0.463f, 1.18f, -1.077f)
                lineTo(11.0f, 8.738f)
                curveToRelative(0f, -0.516f, -0.352f, -0.966f, -0.853f, -1.091f)
                lineToRelative(-1.439f, -0.36f)
                arcToRelative(1.125f, 1.125f, 0f, false, false, -1.068f, 0.297f)
                lineTo(6.394f, 8.832f)
                arcTo(8.804f, 8.804f, 0f, false, true, 4.39f, 7.334f)
                arcTo(8.226f, 8.226f, 0f, false, true, 3.0f, 5.493f)
                close()
                // Lower hollow inside the mouthpiece end: it runs from (7.35, 9.289) out to the
                // edge at x = 9.999 and back, overlapping the outline just as the earpiece hollow
                // does.
                moveTo(7.35f, 9.289f)
                arcToRelative(9.891f, 9.891f, 0f, false, false, 2.583f, 0.67f)
                arcToRelative(0.05f, 0.05f, 0f, false, false, 0.023f, -0.002f)
                arcToRelative(0.046f, 0.046f, 0f, false, false, 0.017f, -0.01f)
                arcToRelative(0.096f, 0.096f, 0f, false, false, 0.026f, -0.072f)
                lineTo(9.999f, 8.738f)
                arcToRelative(0.125f, 0.125f, 0f, false, false, -0.095f, -0.121f)
                lineToRelative(-1.439f, -0.359f)
                arcToRelative(0.125f, 0.125f, 0f, false, false, -0.118f, 0.033f)
                lineToRelative(-0.997f, 0.998f)
                close()
            }
        }.build()

        return _phoneHold!!
    }

/**
 * Backing field for PhoneHold; it stays null until the first read.
 */
private var _phoneHold: ImageVector? = null
