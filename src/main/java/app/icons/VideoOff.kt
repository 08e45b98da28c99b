/*
 * Builds and caches a 12 by 12 icon: an outlined body with a widening piece on its right, crossed
 * by a diagonal slash from top left to bottom right. One NonZero path holds three contours. The
 * body outline is split into pieces around the slash rather than drawn whole.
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
private var cachedVideoOff: ImageVector? = null

public fun Icons.getVideoOff(): ImageVector {
    // The value is read into a local val so the null check can smart-cast it.
    val cached = cachedVideoOff
    if (cached != null) return cached
    val result = ImageVector.Builder(
        name = "VideoOff",
        defaultWidth = 12.dp,
        defaultHeight = 12.dp,
        viewportWidth = 12f,
        viewportHeight = 12f,
    ).apply {
            path(fill = SolidColor(Color(4278190080)), fillAlpha = 1f, stroke = null, strokeAlpha
                    = 1f, strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4f, pathFillType = PathFillType.NonZero) {
                // A slash band about 0.708 units wide, with rounded ends of radius 0.5 about (1,
                // 1) and (11, 11). It is joined to the body's left and bottom sides, so all of
                // them fill as one contour.
                moveTo(0.646f, 0.646f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.708f, 0f)
                lineToRelative(10f, 10f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.708f, 0.708f)
                lineToRelative(-1.949f, -1.95f)
                arcToRelative(1.5f, 1.5f, 0f, false, true, -1.198f, 0.598f)
                lineTo(2f, 10.002f)
                arcToRelative(1.5f, 1.5f, 0f, false, true, -1.5f, -1.5f)
                lineTo(0.5f, 3.498f)
                arcToRelative(1.5f, 1.5f, 0f, false, true, 0.911f, -1.38f)
                lineToRelative(-0.765f, -0.764f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, -0.708f)
                close()
                // Hollow below the slash: its diagonal edge from (7.967, 8.677) to (2.291, 2.998)
                // runs along the slash's lower edge. It is traced the other way round from the
                // contour above, so the winding cancels.
                moveTo(2.291f, 2.998f)
                lineTo(2f, 2.998f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, -0.5f, 0.5f)
                verticalLineToRelative(5.004f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, 0.5f, 0.5f)
                horizontalLineToRelative(5.499f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, 0.468f, -0.325f)
                lineTo(2.291f, 2.998f)
                close()
                // The top-right part of the body and the upper part of the right piece, traced as
                // one 1-unit band. It has rounded ends about (5.829, 2.498) and (11, 8), so it
                // needs no separate hollow contour.
                moveTo(7.499f, 2.998f)
                horizontalLineToRelative(-1.67f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, -1f)
                horizontalLineToRelative(1.67f)
                arcToRelative(1.5f, 1.5f, 0f, false, true, 1.5f, 1.5f)
                verticalLineToRelative(0.758f)
                lineToRelative(1.817f, -0.72f)
                arcTo(0.5f, 0.5f, 0f, false, true, 11.5f, 4f)
                verticalLineToRelative(4f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -1f, 0f)
                lineTo(10.5f, 4.736f)
                lineToRelative(-1.816f, 0.72f)
                arcTo(0.5f, 0.5f, 0f, false, true, 8f, 4.993f)
                lineToRelative(-0.001f, -0.5f)
                verticalLineToRelative(-0.995f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, -0.5f, -0.5f)
                close()
            }
        }
        .build()
    // The result is stored before returning, so later calls return at the early check instead of
    // rebuilding.
    cachedVideoOff = result
    return result
}
