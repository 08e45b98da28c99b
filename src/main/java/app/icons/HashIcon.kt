/*
 * Builds a # glyph on a 12×12 viewport once and caches it in a file-private variable for reuse on
 * every later read. One black path holds a clockwise outline and a counterclockwise center hole.
 * Under the default nonzero fill, that opposite winding keeps the hole unpainted.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** `#` glyph. */
val Icons.hash: ImageVector
    get() {
        // Returns the cached instance when present. The mutable top-level var can't be smart-cast,
        // hence the !!.
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Hash",
            defaultWidth = 12.dp, defaultHeight = 12.dp,
            viewportWidth = 12f, viewportHeight = 12f,
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                // Outline of the `#`.
                moveTo(5.055f, 1.003f)
                // The 0.5-radius arcs round the stroke ends, and the ones spanning 1 unit are
                // half-circles. So bars and strokes are 1 unit thick, with the bars at y=4 to 5
                // and y=7 to 8.
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.442f, 0.552f)
                lineTo(5.225f, 4f)
                horizontalLineTo(7.22f)
                // The stroke moves 0.284 in x over 2.555 in y, a slope of about 0.111. The center
                // hole's sides use the same slope, 0.222 over 2.
                lineToRelative(0.284f, -2.555f)
                arcToRelative(0.5f, 0.5f, 0f, true, true, 0.994f, 0.11f)
                lineTo(8.225f, 4f)
                horizontalLineTo(10f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, 1f)
                horizontalLineTo(8.114f)
                lineToRelative(-0.222f, 2f)
                horizontalLineTo(10f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, 1f)
                horizontalLineTo(7.78f)
                lineToRelative(-0.283f, 2.555f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.994f, -0.11f)
                lineTo(6.775f, 8f)
                horizontalLineTo(4.78f)
                lineToRelative(-0.284f, 2.555f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.994f, -0.11f)
                lineTo(3.775f, 8f)
                horizontalLineTo(2f)
                arcToRelative(0.5f, 0.5f, 0f, true, true, 0f, -1f)
                horizontalLineToRelative(1.886f)
                lineToRelative(0.222f, -2f)
                horizontalLineTo(2f)
                arcToRelative(0.5f, 0.5f, 0f, true, true, 0f, -1f)
                horizontalLineToRelative(2.22f)
                lineToRelative(0.283f, -2.555f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.552f, -0.442f)
                close()
                // Center hole of the `#`.
                moveTo(5.115f, 5f)
                lineToRelative(-0.223f, 2f)
                horizontalLineToRelative(1.994f)
                lineToRelative(0.222f, -2f)
                horizontalLineTo(5.114f)
                close()
            }
        }.build()
        return cachedIcon!!
    }

private var cachedIcon: ImageVector? = null
