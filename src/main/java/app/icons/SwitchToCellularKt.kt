/*
 * Builds a 12 by 12 ImageVector the first time SwitchToCellular is read, caches it in a
 * file-private variable and returns it on later reads. It shows two small arrows on the left, one
 * pointing right above one pointing left. Beside them are four round-ended vertical bars that grow
 * taller from left to right. All six outlines are subpaths of one even-odd path, and since none
 * overlap, each one is filled.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until SwitchToCellular is first read, then holds the built vector.
 */
private var icon: ImageVector? = null

public val IconScope.SwitchToCellular: ImageVector
    get() {
        if (icon == null) {
            icon = ImageVector.Builder(
                name = "SwitchToCellular",
                defaultWidth = 12.dp,
                defaultHeight = 12.dp,
                viewportWidth = 12.0F,
                viewportHeight = 12.0F,
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF000000)),
                        pathFillType = PathFillType.EvenOdd,
                ) {
                    // This is the right-pointing arrow. Its shaft runs from x 2.5 to about 4.3 at
                    // y 1.75 to 2.75, and its head meets at a rounded tip near (6, 2.25). For
                    // example, the upper wing runs from (4.604, 0.646) by (1.25, 1.25) to (5.854,
                    // 1.896).
                    moveTo(3.896F, 0.646F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.708F, 0.0F)
                    lineToRelative(1.25F, 1.25F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.0F, 0.708F)
                    lineToRelative(-1.25F, 1.25F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = true, isPositiveArc = true,
                            -0.708F, -0.708F)
                    // The 0.397 by 0.396 steps connect the wing ends back to the shaft's edges:
                    // here at (4.293, 2.75), and at (4.293, 1.75) on the way back.
                    lineToRelative(0.397F, -0.396F)
                    lineTo(2.5F, 2.75F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.0F, -1.0F)
                    horizontalLineToRelative(1.793F)
                    lineToRelative(-0.397F, -0.396F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.0F, -0.708F)
                    close()
                    // This is the tallest bar, at x 10 to 11, running from y 2.5 to 11 including
                    // its half-circle ends.
                    moveTo(10.5F, 2.5F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.5F, 0.5F)
                    verticalLineToRelative(7.5F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            -1.0F, 0.0F)
                    lineTo(10.0F, 3.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.5F, -0.5F)
                    close()
                    // This is the left-pointing arrow, shaped like the first one flipped. Its
                    // shaft runs from x 2.207 to 4 plus a half-circle end reaching 4.5, at y 4.25
                    // to 5.25, and its tip is near (0.5, 4.75).
                    moveTo(2.604F, 3.146F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.0F, 0.708F)
                    lineToRelative(-0.397F, 0.396F)
                    lineTo(4.0F, 4.25F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.0F, 1.0F)
                    lineTo(2.207F, 5.25F)
                    lineToRelative(0.397F, 0.396F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = true, isPositiveArc = true,
                            -0.708F, 0.708F)
                    lineToRelative(-1.25F, -1.25F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.0F, -0.708F)
                    lineToRelative(1.25F, -1.25F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.708F, 0.0F)
                    close()
                    // This is the third bar, at x 7.5 to 8.5 and y 5 to 11.
                    moveTo(8.0F, 5.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.5F, 0.5F)
                    verticalLineToRelative(5.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            -1.0F, 0.0F)
                    verticalLineToRelative(-5.0F)
                    arcTo(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true, 8.0F,
                            5.0F)
                    close()
                    // This is the shortest bar, at x 2.5 to 3.5 and y 9 to 11: a 1-unit straight
                    // run between two half-circle ends. It sits below the left-pointing arrow,
                    // whose lowest point is near y 6.35.
                    moveTo(3.0F, 9.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.5F, 0.5F)
                    verticalLineToRelative(1.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            -1.0F, 0.0F)
                    verticalLineToRelative(-1.0F)
                    arcTo(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true, 3.0F,
                            9.0F)
                    close()
                    // This is the second bar, at x 5 to 6 and y 7 to 11. All four bars end at
                    // y=11, so only their tops differ: 9, 7, 5 and 2.5 from left to right.
                    moveTo(5.5F, 7.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.5F, 0.5F)
                    verticalLineToRelative(3.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            -1.0F, 0.0F)
                    verticalLineToRelative(-3.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.5F, -0.5F)
                    close()
                }
            }.build()
        }

        // Reached with icon set by the branch above, which nothing shown undoes, so !! does not
        // throw here.
        return icon!!
    }
