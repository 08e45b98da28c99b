/*
 * Builds a 12 by 12 icon once and returns that same instance on every later call. It draws an
 * outlined body with a raised tab along its top edge and a ring inside it. All four contours share
 * one filled path under the NonZero rule. Each hollow exists only because its contour runs the
 * opposite way round to the contour that encloses it.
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
private var cachedCamera: ImageVector? = null

public fun Icons.getCamera(): ImageVector {
    // The value is copied into a local val because Kotlin cannot smart-cast a mutable top-level
    // var to non-null.
    val cached = cachedCamera
    if (cached != null) return cached
    val result = ImageVector.Builder(
        name = "Camera",
        defaultWidth = 12.dp,
        defaultHeight = 12.dp,
        viewportWidth = 12f,
        viewportHeight = 12f,
    ).apply {
            path(fill = SolidColor(Color(4278190080)), fillAlpha = 1f, stroke = null, strokeAlpha
                    = 1f, strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4f, pathFillType = PathFillType.NonZero) {
                // Outer edge: it runs from (4.366, 1.68) across the tab to (7.634, 1.68) and down
                // to (8.734, 3). It then goes round corners of radius 1.5 at x 0.5 and 11.5, y 3
                // and 10.5, and back up the tab's left slope.
                moveTo(4.366f, 1.68f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.384f, -0.18f)
                horizontalLineToRelative(2.5f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.384f, 0.18f)
                lineTo(8.734f, 3f)
                lineTo(10f, 3f)
                arcToRelative(1.5f, 1.5f, 0f, false, true, 1.5f, 1.5f)
                lineTo(11.5f, 9f)
                arcToRelative(1.5f, 1.5f, 0f, false, true, -1.5f, 1.5f)
                lineTo(2f, 10.5f)
                arcTo(1.5f, 1.5f, 0f, false, true, 0.5f, 9f)
                lineTo(0.5f, 4.5f)
                arcTo(1.5f, 1.5f, 0f, false, true, 2f, 3f)
                horizontalLineToRelative(1.266f)
                lineToRelative(1.1f, -1.32f)
                close()
                // Inner edge, 1 unit inside the outer one (x 1.5 to 10.5, y 4 to 9.5). It is
                // traced the other way round, so the winding cancels to zero and this area stays
                // empty.
                moveTo(4.984f, 2.5f)
                lineTo(3.884f, 3.82f)
                arcTo(0.5f, 0.5f, 0f, false, true, 3.5f, 4f)
                lineTo(2f, 4f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, -0.5f, 0.5f)
                lineTo(1.5f, 9f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, 0.5f, 0.5f)
                horizontalLineToRelative(8f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, 0.5f, -0.5f)
                lineTo(10.5f, 4.5f)
                arcTo(0.5f, 0.5f, 0f, false, false, 10f, 4f)
                lineTo(8.5f, 4f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.384f, -0.18f)
                lineToRelative(-1.1f, -1.32f)
                lineTo(4.984f, 2.5f)
                close()
                // Circle of radius 1 about (6, 6.5), swept opposite to the radius-2 circle after
                // it. Their windings cancel inside it, leaving a ring 1 unit wide.
                moveTo(6f, 5.5f)
                arcToRelative(1f, 1f, 0f, true, false, 0f, 2f)
                arcToRelative(1f, 1f, 0f, false, false, 0f, -2f)
                close()
                moveTo(4f, 6.5f)
                arcToRelative(2f, 2f, 0f, true, true, 4f, 0f)
                arcToRelative(2f, 2f, 0f, false, true, -4f, 0f)
                close()
            }
        }
        .build()
    cachedCamera = result
    return result
}
