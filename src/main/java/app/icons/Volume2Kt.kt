/*
 * Builds, on first read, a 12 by 12 vector image from one even-odd path and caches it in a
 * file-private variable for later reads. The path holds two quarter-circle bands centered near
 * (6,6) and a speaker outline whose inner contour even-odd filling leaves empty.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedIcon: ImageVector? = null

public val Icons.Volume2: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        return ImageVector.Builder(
            name = "Volume2",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            path(
                fill = SolidColor(Color(4278190080)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer band: arcs of radius 5.5 and 4.5 joined by 0.5-radius end caps; the chord
                // 7.777 is about 5.5 × √2, so each arc turns a quarter circle.
                moveTo(9.181f, 2.111f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.708f, 0f)
                arcToRelative(5.5f, 5.5f, 0f, false, true, 0f, 7.777f)
                arcToRelative(0.5f, 0.5f, 0f, true, true, -0.708f, -0.707f)
                arcToRelative(4.5f, 4.5f, 0f, false, false, 0f, -6.363f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, -0.707f)
                close()
                // Outer edge of the speaker: a box from x 0.5 to 2.825 and y 4 to 8 with rounded
                // left corners, joined by slanted lines to a vertical side at x = 6 running from y
                // 2.5 to 9.5.
                moveTo(5.717f, 2.05f)
                arcTo(0.5f, 0.5f, 0f, false, true, 6f, 2.5f)
                verticalLineToRelative(7f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.812f, 0.39f)
                lineTo(2.825f, 8f)
                lineTo(1f, 8f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.5f, -0.5f)
                verticalLineToRelative(-3f)
                arcTo(0.5f, 0.5f, 0f, false, true, 1f, 4f)
                horizontalLineToRelative(1.825f)
                lineToRelative(2.363f, -1.89f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.529f, -0.06f)
                close()
                // Inner edge, 1 unit inside the outer one (x = 5 against 6, x = 1.5 against 0.5);
                // even-odd leaves this region unfilled, so the speaker is drawn as an outline.
                moveTo(5f, 3.54f)
                lineTo(3.312f, 4.89f)
                arcTo(0.5f, 0.5f, 0f, false, true, 3f, 5f)
                lineTo(1.5f, 5f)
                verticalLineToRelative(2f)
                lineTo(3f, 7f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.312f, 0.11f)
                lineTo(5f, 8.46f)
                lineTo(5f, 3.54f)
                close()
                // Inner band: radii 3 and 2, with chords 4.242 ≈ 3 × √2 and 2.828 ≈ 2 × √2, again
                // a quarter turn each.
                moveTo(7.417f, 3.876f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.707f, 0f)
                arcToRelative(3f, 3f, 0f, false, true, 0f, 4.242f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.708f, -0.707f)
                arcToRelative(2f, 2f, 0f, false, false, 0f, -2.828f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, -0.707f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
