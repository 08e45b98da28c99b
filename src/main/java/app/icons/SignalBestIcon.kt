/*
 * Builds a five-bar signal glyph on a 12×12 viewport and caches it in a file-private variable, so
 * later reads return the same vector. All bars are closed subpaths of one black path. Each bar is
 * about 1 unit wide with half-circle ends, and all share a bottom edge at y=10.5.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Five ascending signal bars, all filled. Solid black fill. */
val Icons.signalBest: ImageVector
    get() {
        // A cached instance is returned directly. The !! is needed because the top-level var can't
        // be smart-cast.
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "SignalBest",
            defaultWidth = 12.dp, defaultHeight = 12.dp,
            viewportWidth = 12f, viewportHeight = 12f,
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                // Bar 1 (shortest).
                moveTo(0.5f, 10f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, -0.5f)
                horizontalLineToRelative(0.005f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, 1f)
                lineTo(1f, 10.5f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.5f, -0.5f)
                close()
                // Bar 2.
                moveTo(3.5f, 7.5f)
                // The absolute arcTo(4, 8) reaches the same point as a relative (0.5, 0.5) arc
                // from (3.5, 7.5). Bar 4 uses the same pattern.
                arcTo(0.5f, 0.5f, 0f, false, true, 4f, 8f)
                verticalLineToRelative(2f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -1f, 0f)
                lineTo(3f, 8f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, -0.5f)
                close()
                // Bar 3.
                moveTo(6f, 5.5f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, 0.5f)
                verticalLineToRelative(4f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -1f, 0f)
                lineTo(5.5f, 6f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, -0.5f)
                close()
                // Bar 4.
                moveTo(8.5f, 3.5f)
                arcTo(0.5f, 0.5f, 0f, false, true, 9f, 4f)
                verticalLineToRelative(6f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -1f, 0f)
                lineTo(8f, 4f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, -0.5f)
                close()
                // Bar 5 (tallest).
                moveTo(11f, 1.5f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, 0.5f)
                // The tallest straight run is 8 units, from y=2 to 10. With its caps, the bar
                // spans 1.5 to 10.5, inside the 12-unit viewport.
                verticalLineToRelative(8f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -1f, 0f)
                lineTo(10.5f, 2f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, -0.5f)
                close()
            }
        }.build()
        return cachedIcon!!
    }

private var cachedIcon: ImageVector? = null
