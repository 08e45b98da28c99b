/*
 * Builds an outlined phone glyph on a 12×12 viewport and caches it in a file-private variable
 * after first use. The first path traces an inner rounded rectangle counterclockwise and an outer
 * one clockwise, so the default nonzero fill paints only the band between them. A second path adds
 * a small dot near the bottom.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Outline smartphone with a small home-indicator mark at the bottom. */
val Icons.smartphone: ImageVector
    get() {
        // A cached instance is returned when set. The top-level var can't be smart-cast, so !! is
        // used.
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Smartphone",
            defaultWidth = 12.dp, defaultHeight = 12.dp,
            viewportWidth = 12f, viewportHeight = 12f,
        ).apply {
            // Phone body outline (inner and outer rounded rects as two subpaths).
            path(fill = SolidColor(Color.Black)) {
                // The inner rectangle spans x 3 to 9 and y 1.5 to 10.5, with a corner radius of
                // 0.5.
                moveTo(3.5f, 1.5f)
                arcTo(0.5f, 0.5f, 0f, false, false, 3f, 2f)
                verticalLineToRelative(8f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, 0.5f, 0.5f)
                horizontalLineToRelative(5f)
                arcTo(0.5f, 0.5f, 0f, false, false, 9f, 10f)
                verticalLineTo(2f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, -0.5f, -0.5f)
                horizontalLineToRelative(-5f)
                close()
                // The outer rectangle spans x 2 to 10 and y 0.5 to 11.5, with a corner radius of
                // 1.5. That leaves a 1-unit wall on every side.
                moveTo(2f, 2f)
                arcTo(1.5f, 1.5f, 0f, false, true, 3.5f, 0.5f)
                horizontalLineToRelative(5f)
                arcTo(1.5f, 1.5f, 0f, false, true, 10f, 2f)
                verticalLineToRelative(8f)
                arcToRelative(1.5f, 1.5f, 0f, false, true, -1.5f, 1.5f)
                horizontalLineToRelative(-5f)
                arcTo(1.5f, 1.5f, 0f, false, true, 2f, 10f)
                verticalLineTo(2f)
                close()
            }
            // Home-indicator mark at the bottom of the body.
            path(fill = SolidColor(Color.Black)) {
                // Two quarter arcs and a half-circle around a 0.005 run make a 1.005 by 1 dot from
                // y=8.5 to 9.5, one unit above the inner bottom edge at 10.5. As a separate path,
                // it is filled independently of the body's winding.
                moveTo(5.5f, 9f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, -0.5f)
                horizontalLineToRelative(0.005f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, 1f)
                horizontalLineTo(6f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.5f, -0.5f)
                close()
            }
        }.build()
        return cachedIcon!!
    }

private var cachedIcon: ImageVector? = null
