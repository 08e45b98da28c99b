/*
 * Builds the 12 by 12 phone-off vector on the first read of PhoneOff and caches it. A single
 * even-odd path, inside a group clipped to the viewport, has four contours: the slash merged with
 * the lower handset, a mouthpiece hole, an earpiece hole and the upper handset. The upper handset
 * stops short of the slash, so the slash appears to cut through the phone.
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

/**
 * File-private; null until the first read.
 */
private var cachedIcon: ImageVector? = null

/**
 * Phone handset with a diagonal slash, drawn as a filled path
 * clipped to the 12x12 viewport.
 */
val IconScope.PhoneOff: ImageVector
    get() {
        // The !! is needed because a mutable top-level var is not smart-cast after the check.
        if (cachedIcon != null) return cachedIcon!!
        val icon = ImageVector.Builder(
            name = "PhoneOff",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            // The clip is the square (0,0) to (12,12). The slash caps are radius-0.5 arcs centred
            // at (11, 1) and (1, 11), so they reach only 0.5 and 11.5 and stay inside it.
            group(
                clipPathData = PathData {
                    moveTo(0f, 0f)
                    horizontalLineToRelative(12f)
                    verticalLineToRelative(12f)
                    horizontalLineTo(0f)
                    close()
                },
            ) {
                // Handset with the diagonal slash baked into the path.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Diagonal slash from top-right to bottom-left.
                    moveTo(11.354f, 1.354f)
                    // The slash band is 1 unit wide: its edges lie on x+y = 11.292 and x+y ≈
                    // 12.706, which are 1.414 / √2 apart. The band's lower edge leaves at (4.192,
                    // 8.514), follows the lower handset around the mouthpiece and rejoins at (4.9,
                    // 7.806). This makes the slash and the lower handset one outline.
                    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.708f, -0.708f)
                    lineToRelative(-10f, 10f)
                    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.708f, 0.708f)
                    lineToRelative(2.838f, -2.84f)
                    curveToRelative(2.108f, 1.826f, 4.503f, 2.31f, 5.628f, 2.439f)
                    curveToRelative(0.67f, 0.077f, 1.18f, -0.463f, 1.18f, -1.077f)
                    verticalLineTo(8.738f)
                    curveToRelative(0f, -0.516f, -0.352f, -0.966f, -0.853f, -1.091f)
                    lineToRelative(-1.439f, -0.359f)
                    arcToRelative(1.125f, 1.125f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.068f, 0.296f)
                    lineTo(6.394f, 8.832f)
                    arcTo(8.88f, 8.88f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.9f, 7.806f)
                    lineToRelative(6.453f, -6.452f)
                    close()
                    moveTo(7.35f, 9.289f)
                    // This is the mouthpiece hole, inside the merged slash-and-handset outline.
                    // Its edge at x = 9.999 leaves a 1-unit wall to the outline's edge at x = 11.
                    arcToRelative(9.893f, 9.893f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.583f, 0.67f)
                    arcToRelative(0.05f, 0.05f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.023f, -0.002f)
                    arcToRelative(0.046f, 0.046f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.017f, -0.01f)
                    arcToRelative(0.096f, 0.096f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.026f, -0.072f)
                    verticalLineTo(8.738f)
                    arcToRelative(0.125f, 0.125f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.095f, -0.121f)
                    lineToRelative(-1.439f, -0.359f)
                    arcToRelative(0.125f, 0.125f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.118f, 0.033f)
                    lineToRelative(-0.997f, 0.998f)
                    close()
                    // Top part of the handset.
                    moveTo(2.007f, 2.05f)
                    // This contour lies inside the upper-handset contour that follows it, 1 unit
                    // below that contour's top edge (y = 2 against y = 1). Even-odd therefore cuts
                    // it out as the earpiece hole, whichever way it is traced.
                    curveToRelative(0f, -0.009f, 0.001f, -0.013f, 0.002f, -0.016f)
                    arcToRelative(0.035f, 0.035f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.009f, -0.011f)
                    arcTo(0.093f, 0.093f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.083f, 2f)
                    horizontalLineTo(3.26f)
                    curveToRelative(0.057f, 0f, 0.107f, 0.04f, 0.121f, 0.095f)
                    lineTo(3.73f, 3.49f)
                    arcToRelative(0.125f, 0.125f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.041f, 0.126f)
                    lineToRelative(-1.128f, 0.941f)
                    arcToRelative(7.987f, 7.987f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.554f, -2.508f)
                    close()
                    // This is the upper handset. It runs from (4.33, 4.385) to a rounded
                    // radius-0.5 stub ending at (2.602, 6.745), climbs the outer arc to (1.009,
                    // 2.1) and goes round the earpiece back to the start. Its points stay under
                    // x+y ≈ 10.2, below the slash edge at 11.292, which leaves a visible gap.
                    moveTo(4.33f, 4.385f)
                    lineTo(3.001f, 5.493f)
                    curveToRelative(0.125f, 0.226f, 0.266f, 0.455f, 0.424f, 0.684f)
                    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.823f, 0.568f)
                    arcTo(9.075f, 9.075f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.009f, 2.1f)
                    curveTo(0.977f, 1.457f, 1.506f, 1f, 2.083f, 1f)
                    horizontalLineTo(3.26f)
                    curveToRelative(0.516f, 0f, 0.966f, 0.351f, 1.091f, 0.852f)
                    lineToRelative(0.35f, 1.396f)
                    curveToRelative(0.104f, 0.42f, -0.04f, 0.86f, -0.372f, 1.137f)
                    close()
                }
            }
        }.build()
        cachedIcon = icon
        return icon
    }
