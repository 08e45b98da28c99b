/*
 * Builds a 12 by 12 outlined triangle with an exclamation mark inside it as a Compose ImageVector,
 * the first time the AlertTriangle property is read, and caches it in a file-private variable.
 * Later reads return that same instance. The outline comes from two subpaths in one even-odd path.
 * The bar and dot are a second path drawn on top.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until AlertTriangle is first read. Because it is private to this file, it does not clash
 * with variables of the same name in other files.
 */
private var icon: ImageVector? = null

public val IconScope.AlertTriangle: ImageVector
    get() {
        // The viewport and the default size are both 12, so one path unit is one dp at the default
        // size. Drawn at 24.dp, each unit becomes 2dp.
        if (icon == null) {
            icon = ImageVector.Builder(
                name = "AlertTriangle",
                defaultWidth = 12.dp,
                defaultHeight = 12.dp,
                viewportWidth = 12.0F,
                viewportHeight = 12.0F,
            ).apply {
                // Even-odd fill turns the inner triangle, traced after close(), into a hole. A
                // point inside both triangles is crossed twice and stays empty. This leaves a band
                // about one unit thick: for example, the outer base is at y=11 and the inner base
                // at y=10.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                        pathFillType = PathFillType.EvenOdd,
                ) {
                    // The outer contour runs clockwise. It starts just left of the apex, goes over
                    // the rounded top to (7.3, 1.753), down the right side, along the base at y=11
                    // and back up the left side.
                    moveTo(5.24F, 1.197F)
                    arcToRelative(1.5F, 1.5F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            true, 2.06F, 0.556F)
                    lineToRelative(3.998F, 6.997F)
                    arcToRelative(1.504F, 1.504F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            true, 0.0F, 1.5F)
                    arcToRelative(1.5F, 1.5F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            true, -1.297F, 0.75F)
                    lineTo(2.002F, 11.0F)
                    arcToRelative(1.5F, 1.5F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            true, -1.31F, -2.249F)
                    lineTo(0.692F, 8.75F)
                    lineTo(4.69F, 1.753F)
                    arcToRelative(1.5F, 1.5F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            true, 0.55F, -0.556F)
                    close()
                    // The inner contour starts near the apex at (5.995, 1.993) and runs the other
                    // way, through (1.557, 9.25) and (10.0, 10.0), with corners of radius 0.5.
                    moveTo(5.995F, 1.993F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            false, -0.435F, 0.254F)
                    verticalLineToRelative(0.001F)
                    lineTo(1.557F, 9.25F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            false, 0.438F, 0.75F)
                    lineTo(10.0F, 10.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            false, 0.432F, -0.75F)
                    lineToRelative(-0.001F, -0.002F)
                    lineToRelative(-4.0F, -7.0F)
                    lineToRelative(-0.001F, -0.001F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            false, -0.435F, -0.254F)
                    close()
                }
                // This is a separate path for the exclamation mark, which sits inside the hole. At
                // y=4 the hole spans roughly x 4.56 to 7.43, so the bar at x 5.5 to 6.5 stays
                // clear of the band.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                        pathFillType = PathFillType.EvenOdd,
                ) {
                    // The bar runs from x 5.5 to 6.5 and from y 4 to 7. Its ends are half circles
                    // of radius 0.5.
                    moveTo(6.0F, 4.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            true, 0.5F, 0.5F)
                    verticalLineToRelative(2.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            true, -1.0F, 0.0F)
                    verticalLineToRelative(-2.0F)
                    arcTo(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            6.0F, 4.0F)
                    close()
                    // The dot is two half circles of radius 0.5 joined by a 0.005 flat. It is
                    // about 1 unit across and centred near (6, 8.5).
                    moveTo(5.5F, 8.5F)
                    arcTo(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true, 6.0F
                            , 8.0F)
                    horizontalLineToRelative(0.005F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            true, 0.0F, 1.0F)
                    lineTo(6.0F, 9.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc =
                            true, -0.5F, -0.5F)
                    close()
                }
            }.build()
        }

        // Nothing shown sets icon back to null, so after the branch above it holds the built
        // vector and !! does not throw.
        return icon!!
    }
