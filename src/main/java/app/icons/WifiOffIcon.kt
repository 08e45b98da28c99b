/*
 * Builds a 12 by 12 ImageVector of Wi-Fi arcs struck through by a diagonal slash, exposed as
 * Icons.WifiOff. The getter fills a private file-level variable on the first read and returns that
 * instance afterwards. Drawing sits in a group clipped to the viewport square. One black NonZero
 * path holds four subpaths: the slash joined to the left parts of the arcs, two right-hand arc
 * pieces and the dot.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal val Icons.WifiOff: ImageVector
    get() {
        // Returns the stored vector once it exists. Only this getter assigns it, so the assertion
        // after the check holds.
        if (_wifiOff != null) return _wifiOff!!

        _wifiOff = ImageVector.Builder(
            name = "WifiOff",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
            // The clip runs from (0, 0) to (12, 12), the same as the viewport.
            group(
                clipPathData = PathData {
                    moveTo(0f, 0f)
                    horizontalLineToRelative(12f)
                    verticalLineToRelative(12f)
                    horizontalLineTo(0f)
                    close()
                }
            ) {
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Right piece of the middle arc, starting at (7.988, 5.382). It is a separate
                    // subpath because the slash cuts the arc, leaving a gap between this piece and
                    // the arc's left part.
                    moveTo(7.988f, 5.382f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, 0.68f, -0.194f)
                    curveToRelative(0.448f, 0.25f, 0.86f, 0.56f, 1.221f, 0.924f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, -0.708f, 0.706f)
                    arcToRelative(4.5f, 4.5f, 0f, false, false, -1f, -0.756f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, -0.193f, -0.68f)
                    close()
                    // The slash runs from the top-left corner (0.646, 0.646) at 45 degrees; the
                    // 5.875, 5.874 step carries it from (5.478, 4.772) to (11.353, 10.646). It
                    // returns along a parallel edge 1 unit lower, through the innermost radius-2
                    // arc and the left parts of the middle and outer arcs, and closes at the
                    // start.
                    moveTo(0.646f, 0.646f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, 0.708f, 0f)
                    lineTo(3.43f, 2.723f)
                    lineToRelative(0.016f, 0.017f)
                    lineToRelative(2.022f, 2.022f)
                    arcToRelative(0.492f, 0.492f, 0f, false, true, 0.01f, 0.01f)
                    lineToRelative(5.875f, 5.874f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, -0.708f, 0.708f)
                    lineToRelative(-2.66f, -2.662f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, -0.585f, -0.085f)
                    arcToRelative(2.0f, 2.0f, 0f, false, false, -2.8f, 0.0f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, -0.7f, -0.714f)
                    arcToRelative(3.0f, 3.0f, 0f, false, true, 2.449f, -0.837f)
                    lineToRelative(-1.39f, -1.39f)
                    arcToRelative(4.5f, 4.5f, 0f, false, false, -2.105f, 1.188f)
                    arcToRelative(0.5f, 0.5f, 0f, true, true, -0.708f, -0.708f)
                    arcToRelative(5.5f, 5.5f, 0f, false, true, 2.013f, -1.28f)
                    lineTo(2.976f, 3.683f)
                    arcToRelative(7.0f, 7.0f, 0f, false, false, -1.642f, 1.1f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, -0.668f, -0.745f)
                    arcToRelative(8.0f, 8.0f, 0f, false, true, 1.566f, -1.099f)
                    lineTo(0.646f, 1.354f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, -0.708f)
                    close()
                    // Right piece of the outer arc: it sweeps from (10.666, 4.753) left to (5.375,
                    // 2.998) and comes back along a slightly larger arc 1 unit further out.
                    moveTo(10.666f, 4.753f)
                    arcToRelative(6.993f, 6.993f, 0f, false, false, -5.291f, -1.755f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, -0.09f, -0.996f)
                    arcToRelative(7.993f, 7.993f, 0f, false, true, 6.048f, 2.005f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, -0.666f, 0.746f)
                    close()
                    // Dot centred near (6, 10) and 1 high. Its width of 1.005 is two radius-0.5
                    // half-rounds plus a 0.005 flat step between them.
                    moveTo(5.5f, 10.0f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, -0.5f)
                    horizontalLineToRelative(0.005f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, 1.0f)
                    lineTo(6.0f, 10.5f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, -0.5f, -0.5f)
                    close()
                }
            }
        }.build()

        return _wifiOff!!
    }

/**
 * Backing field for WifiOff; it stays null until the first read.
 */
private var _wifiOff: ImageVector? = null
