/*
 * Builds a heavier # glyph on a 12×12 viewport and caches it in a file-private variable, so it is
 * constructed once and reused on later reads. A single black path holds the outer outline, four
 * small closed subpaths near the stroke crossings, and the center hole. The outline runs clockwise
 * on screen and the other subpaths run counterclockwise. Since no fill type is given, the default
 * nonzero rule decides what is painted.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Bold `#` glyph. */
val Icons.hashBold: ImageVector
    get() {
        // A non-null cache returns the already built instance. The top-level var can't be
        // smart-cast, so !! is needed here and at the return.
        if (cachedIcon != null) return cachedIcon!!
        // The default size equals the viewport, so one unit is one dp.
        cachedIcon = ImageVector.Builder(
            name = "HashBold",
            defaultWidth = 12.dp, defaultHeight = 12.dp,
            viewportWidth = 12f, viewportHeight = 12f,
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                // Outline of the `#`.
                moveTo(4.068f, 1.396f)
                // Each 0.938-radius arc has a chord of about 1.875, which makes it a half-circle
                // cap. So every stroke and bar is about 1.875 units thick with rounded ends.
                arcToRelative(0.938f, 0.938f, 0f, false, true, 1.864f, 0.207f)
                lineToRelative(-0.218f, 1.96f)
                horizontalLineToRelative(1.114f)
                lineToRelative(0.24f, -2.167f)
                arcToRelative(0.938f, 0.938f, 0f, false, true, 1.864f, 0.207f)
                lineToRelative(-0.218f, 1.96f)
                // Absolute points pin the top bar's right end. The bar spans y=3.563 to 5.437, and
                // the cap turns back at x=10.
                lineTo(10f, 3.563f)
                arcToRelative(0.937f, 0.937f, 0f, true, true, 0f, 1.874f)
                lineTo(8.506f, 5.437f)
                // Crossing the 1.125-unit gap between the bars, x steps from 8.506 to 8.38. That
                // is a slope of about -0.112, matching the right stroke's -0.24 over 2.167.
                lineTo(8.38f, 6.562f)
                lineTo(10f, 6.562f)
                arcToRelative(0.937f, 0.937f, 0f, true, true, 0f, 1.875f)
                lineTo(8.172f, 8.437f)
                lineToRelative(-0.24f, 2.167f)
                arcToRelative(0.937f, 0.937f, 0f, true, true, -1.864f, -0.208f)
                lineToRelative(0.218f, -1.959f)
                lineTo(5.172f, 8.437f)
                lineToRelative(-0.24f, 2.167f)
                arcToRelative(0.937f, 0.937f, 0f, true, true, -1.864f, -0.208f)
                lineToRelative(0.218f, -1.959f)
                lineTo(2f, 8.437f)
                arcToRelative(0.937f, 0.937f, 0f, true, true, 0f, -1.875f)
                horizontalLineToRelative(1.494f)
                lineToRelative(0.125f, -1.125f)
                lineTo(2f, 5.437f)
                arcToRelative(0.937f, 0.937f, 0f, true, true, 0f, -1.875f)
                horizontalLineToRelative(1.828f)
                lineToRelative(0.24f, -2.166f)
                close()
                // This is the first of four small closed subpaths. Each is made of four arcs and
                // is about 0.25 units across, and each sits where a stroke meets a bar. All four
                // wind counterclockwise, the same way as the center hole.
                moveTo(4.715f, 4.3f)
                arcToRelative(0.501f, 0.501f, 0f, false, true, -0.253f, 0.226f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.156f, 0.174f)
                arcToRelative(0.501f, 0.501f, 0f, false, true, 0.253f, -0.226f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.156f, -0.174f)
                close()
                moveTo(7.462f, 4.526f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.156f, 0.174f)
                arcToRelative(0.501f, 0.501f, 0f, false, true, 0.253f, -0.226f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.156f, -0.174f)
                arcToRelative(0.501f, 0.501f, 0f, false, true, -0.253f, 0.226f)
                close()
                moveTo(7.382f, 7.3f)
                arcToRelative(0.501f, 0.501f, 0f, false, true, -0.253f, 0.226f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.156f, 0.174f)
                arcToRelative(0.501f, 0.501f, 0f, false, true, 0.253f, -0.226f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.156f, -0.174f)
                close()
                moveTo(4.538f, 7.474f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.156f, -0.174f)
                arcToRelative(0.501f, 0.501f, 0f, false, true, -0.253f, 0.226f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.156f, 0.174f)
                arcToRelative(0.501f, 0.501f, 0f, false, true, 0.253f, -0.226f)
                close()
                // Center hole of the `#`.
                moveTo(5.506f, 5.437f)
                lineTo(5.38f, 6.562f)
                horizontalLineToRelative(1.113f)
                lineToRelative(0.125f, -1.125f)
                lineTo(5.506f, 5.437f)
                close()
            }
        }.build()
        return cachedIcon!!
    }

private var cachedIcon: ImageVector? = null
