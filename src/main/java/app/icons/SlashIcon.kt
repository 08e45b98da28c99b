/*
 * Builds a ring crossed by a diagonal bar on a 12×12 viewport and caches it in a file-private
 * variable after the first read. One even-odd path inside a clipping group draws an outer disc and
 * then two half-disc pieces. The strip left between those pieces forms the slash.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Circle with a diagonal slash, drawn inside a group clipped to the 12×12 viewport. */
val Icons.slash: ImageVector
    get() {
        // Returns the cached instance if set. The !! is needed because the top-level var can't be
        // smart-cast.
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Slash",
            defaultWidth = 12.dp, defaultHeight = 12.dp,
            viewportWidth = 12f, viewportHeight = 12f,
        ).apply {
            group(
                clipPathData = PathBuilder().apply {
                    // The clip rectangle runs from 0 to 12 on both axes, matching the viewport.
                    // The circle spans 0.5 to 11.5, so it lies within the clip.
                    moveTo(0f, 0f); horizontalLineToRelative(12f); verticalLineToRelative(12f); horizontalLineTo(0f); close()
                }.nodes,
            ) {
                path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                    // Outer circle.
                    moveTo(0.5f, 6f)
                    // Two half-circle arcs of radius 5.5 give the full outer disc, centered on (6,
                    // 6).
                    arcToRelative(5.5f, 5.5f, 0f, true, true, 11f, 0f)
                    arcToRelative(5.5f, 5.5f, 0f, false, true, -11f, 0f)
                    close()
                    // Inner halves on either side of the slash.
                    moveTo(6f, 10.5f)
                    arcToRelative(4.5f, 4.5f, 0f, false, true, -3.516f, -7.309f)
                    // This chord and the one in the next piece are parallel and offset by (0.707,
                    // -0.707). So the slash between them is 1 unit thick.
                    lineTo(8.81f, 9.516f)
                    arcTo(4.48f, 4.48f, 0f, false, true, 6f, 10.5f)
                    close()
                    moveTo(10.5f, 6f)
                    arcToRelative(4.5f, 4.5f, 0f, false, false, -7.309f, -3.516f)
                    lineToRelative(6.325f, 6.325f)
                    arcTo(4.48f, 4.48f, 0f, false, false, 10.5f, 6f)
                    close()
                }
            }
        }.build()
        return cachedIcon!!
    }

private var cachedIcon: ImageVector? = null
