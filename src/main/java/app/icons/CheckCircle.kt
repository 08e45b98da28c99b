/*
 * Builds and caches a 12 by 12 icon: a circular ring with a check mark inside it. Both are drawn
 * as one NonZero-filled path inside a clip group. Later calls return the stored instance without
 * rebuilding.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and reused afterwards.
private var cachedCheckCircle: ImageVector? = null

public fun Icons.getCheckCircle(): ImageVector {
    val cached = cachedCheckCircle
    if (cached != null) return cached
    val result = ImageVector.Builder(
        name = "CheckCircle",
        defaultWidth = 12.dp,
        defaultHeight = 12.dp,
        viewportWidth = 12f,
        viewportHeight = 12f,
    ).apply {
            // The clip rectangle runs (0,0) → (12,0) → (12,12) → (0,12), exactly the viewport. The
            // path stays within 0.5 to 11.5, so nothing is cut.
            group(
                clipPathData = PathBuilder().apply {
                    moveTo(0f, 0f)
                    horizontalLineToRelative(12f)
                    verticalLineToRelative(12f)
                    horizontalLineTo(0f)
                    close()
                }.nodes,
            ) {
                path(fill = SolidColor(Color(4278190080)), fillAlpha = 1f, stroke = null,
                        strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap =
                        DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4f, pathFillType =
                        PathFillType.NonZero) {
                    // Two half arcs of radius 5.5, from (0.5, 6) to (11.5, 6) and back, close a
                    // full circle about (6, 6). One arc alone would give only a semicircle.
                    moveTo(0.5f, 6f)
                    arcToRelative(5.5f, 5.5f, 0f, true, true, 11f, 0f)
                    arcToRelative(5.5f, 5.5f, 0f, false, true, -11f, 0f)
                    close()
                    // Circle of radius 4.5 about the same centre, with the opposite sweep flag so
                    // the winding cancels inside it. This leaves a ring 1 unit thick.
                    moveTo(6f, 1.5f)
                    arcToRelative(4.5f, 4.5f, 0f, true, false, 0f, 9f)
                    arcToRelative(4.5f, 4.5f, 0f, false, false, 0f, -9f)
                    close()
                    // Check mark with rounded tips of radius 0.5. The long arm runs from (7.854,
                    // 5.354) to (5.854, 7.354) and the short arm from (5.146, 7.354) to (4.146,
                    // 6.354). It lies in the ring's empty centre, so it fills by its own winding.
                    moveTo(7.854f, 4.646f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, 0.708f)
                    lineToRelative(-2f, 2f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, -0.708f, 0f)
                    lineToRelative(-1f, -1f)
                    arcToRelative(0.5f, 0.5f, 0f, true, true, 0.708f, -0.708f)
                    lineToRelative(0.646f, 0.647f)
                    lineToRelative(1.646f, -1.647f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, 0.708f, 0f)
                    close()
                }
            }
        }
        .build()
    cachedCheckCircle = result
    return result
}
