/*
 * Builds and caches a 12 by 12 icon of three equal dots in a vertical column. They are drawn as
 * one filled path with one closed circle per dot.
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
private var cachedMoreVertical: ImageVector? = null

public fun Icons.getMoreVertical(): ImageVector {
    val cached = cachedMoreVertical
    if (cached != null) return cached
    // A 12f viewport at a 12.dp default size maps one path unit to one dp.
    val result = ImageVector.Builder(
        name = "MoreVertical",
        defaultWidth = 12.dp,
        defaultHeight = 12.dp,
        viewportWidth = 12f,
        viewportHeight = 12f,
    ).apply {
            path(fill = SolidColor(Color(4278190080)), fillAlpha = 1f, stroke = null, strokeAlpha
                    = 1f, strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4f, pathFillType = PathFillType.NonZero) {
                // Each dot starts at its left edge and closes with two radius-1 half arcs. Moving
                // +2 then -2 in x puts the centres at (6, 2.5), (6, 6) and (6, 9.5), 3.5 units
                // apart.
                moveTo(5f, 2.5f)
                arcToRelative(1f, 1f, 0f, true, true, 2f, 0f)
                arcToRelative(1f, 1f, 0f, false, true, -2f, 0f)
                close()
                moveTo(5f, 6f)
                arcToRelative(1f, 1f, 0f, true, true, 2f, 0f)
                arcToRelative(1f, 1f, 0f, false, true, -2f, 0f)
                close()
                moveTo(5f, 9.5f)
                arcToRelative(1f, 1f, 0f, true, true, 2f, 0f)
                arcToRelative(1f, 1f, 0f, false, true, -2f, 0f)
                close()
            }
        }
        .build()
    // The result is stored before returning, so the next call takes the early return above.
    cachedMoreVertical = result
    return result
}
