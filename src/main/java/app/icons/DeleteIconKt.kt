/*
 * Builds a 12 by 12 image of a backspace-key outline with a cross inside, once, and then returns
 * the cached ImageVector. The `delete` getter returns the file-private `icon` when set; otherwise
 * it builds a clipped group, stores the result and returns it. The group holds two black paths.
 * The first pairs an outer and an inner contour of opposite direction, so NonZero leaves a 1-unit
 * frame. The second draws the cross on its own.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The getter ignores its IconScope receiver, so all receivers share one image.
 */
internal val IconScope.delete: ImageVector
    get() {
        // `!!` is needed because a mutable top-level var cannot be smart-cast after the check.
        if (icon != null) {
            return icon!!
        }
        // The 12 by 12 viewport equals the default dp size, so one unit is one dp there.
        icon =
            ImageVector.Builder(
                name = "Delete",
                defaultWidth = 12.0.dp,
                defaultHeight = 12.0.dp,
                viewportWidth = 12.0f,
                viewportHeight = 12.0f,
            ).apply {
                // Clip covers the full viewport, and all coordinates fall between about 0.6 and
                // 11.5, so nothing drawn is cut.
                group(
                    clipPathData = PathData {
                        moveTo(0.0f, 0.0f)
                        horizontalLineToRelative(12.0f)
                        verticalLineToRelative(12.0f)
                        horizontalLineTo(0.0f)
                        close()
                    },
                ) {
                    // Stroke is null, so only the black fill draws and the stroke settings do
                    // nothing.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = PathFillType.NonZero,
                    ) {
                        // Outer outline: a rounded rectangle from x 4.5 to 11.5 and y 2 to 10,
                        // with a point on the left whose tip is rounded between (0.647, 5.647) and
                        // (0.647, 6.354). It is traced clockwise on screen.
                        moveTo(4.147f, 2.147f)
                        arcTo(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 4.5f, 2.0f)
                        lineTo(10.0f, 2.0f)
                        arcToRelative(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.5f, 1.5f)
                        verticalLineToRelative(5.0f)
                        arcTo(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 10.0f, 10.0f)
                        lineTo(4.5f, 10.0f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.353f, -0.146f)
                        lineToRelative(-3.5f, -3.5f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, -0.707f)
                        lineToRelative(3.5f, -3.5f)
                        close()
                        // Inner outline traced the opposite way, so under NonZero its inside sums
                        // to 0 and stays empty. Each wall is 1 unit: for example, the top runs
                        // from y 2 to 3 and the right side from x 10.5 to 11.5.
                        moveTo(4.707f, 3.0f)
                        lineTo(1.707f, 6.0f)
                        lineTo(4.707f, 9.0f)
                        lineTo(10.0f, 9.0f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.5f, -0.5f)
                        verticalLineToRelative(-5.0f)
                        arcTo(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 10.0f, 3.0f)
                        lineTo(4.707f, 3.0f)
                        close()
                    }
                    // The cross is a separate path, so its winding is counted on its own and does
                    // not depend on the direction of the outline's subpaths.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = PathFillType.NonZero,
                    ) {
                        // Cross centred at (7.5, 6), lying in the outline's empty interior. Its
                        // inner corners sit 0.707 from the centre along the axes, which at 45
                        // degrees is 0.5 from each arm's centre line, so each arm is 1 unit wide.
                        // Each arm tip is rounded by a radius 0.5 arc.
                        moveTo(9.354f, 4.147f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, 0.707f)
                        lineTo(8.207f, 6.0f)
                        lineToRelative(1.147f, 1.147f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.707f, 0.707f)
                        lineTo(7.5f, 6.707f)
                        lineTo(6.354f, 7.854f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.707f, -0.707f)
                        lineTo(6.793f, 6.0f)
                        lineTo(5.647f, 4.854f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.707f, -0.707f)
                        lineTo(7.5f, 5.293f)
                        lineToRelative(1.147f, -1.146f)
                        arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.707f, 0.0f)
                        close()
                    }
                }
            }.build()
        // `icon` holds the image just built.
        return icon!!
    }

/**
 * File-private, so this cache is distinct from the other files' `icon` fields. It stays null until
 * `delete` is first read.
 */
private var icon: ImageVector? = null
