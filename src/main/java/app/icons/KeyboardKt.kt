/*
 * Builds an outlined rounded rectangle holding seven small dots and one wide capsule as a 12 by 12
 * ImageVector the first time Keyboard is read, then returns the cached instance. The frame is one
 * even-odd path whose inner contour cuts a hole out of the outer one. The dots and capsule form a
 * second path drawn on top. Each path fills on its own, so the hole in the first path does not
 * empty the shapes of the second.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built vector. It is set by the first read and returned by every later one.
 */
private var icon: ImageVector? = null

public val IconScope.Keyboard: ImageVector
    get() {
        if (icon == null) {
            icon = ImageVector.Builder(
                name = "Keyboard",
                defaultWidth = 12.dp,
                defaultHeight = 12.dp,
                viewportWidth = 12.0F,
                viewportHeight = 12.0F,
            ).apply {
                // Under even-odd, points inside only the outer rounded rectangle are crossed once
                // and filled. Points also inside the inner one are crossed twice and left empty.
                // The result is a frame 1 unit thick on every side.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                        pathFillType = PathFillType.EvenOdd,
                ) {
                    // The inner contour is a rectangle from (1.5, 2.5) to (10.5, 9.5) with corners
                    // of radius 0.5, traced anticlockwise from the top-left corner.
                    moveTo(2.0F, 2.5F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = false, -0.5F
                            , 0.5F)
                    verticalLineToRelative(6.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = false, 0.5F,
                            0.5F)
                    horizontalLineToRelative(8.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = false, 0.5F,
                            -0.5F)
                    verticalLineTo(3.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = false, -0.5F
                            , -0.5F)
                    horizontalLineTo(2.0F)
                    close()
                    // The outer contour is a rectangle from (0.5, 1.5) to (11.5, 10.5) with
                    // corners of radius 1.5, traced clockwise. For example, its top edge at y=1.5
                    // lies 1 unit above the inner top edge at y=2.5.
                    moveTo(0.5F, 3.0F)
                    arcTo(1.5F, 1.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            2.0F, 1.5F)
                    horizontalLineToRelative(8.0F)
                    arcTo(1.5F, 1.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            11.5F, 3.0F)
                    verticalLineToRelative(6.0F)
                    arcToRelative(1.5F, 1.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            -1.5F, 1.5F)
                    horizontalLineTo(2.0F)
                    arcTo(1.5F, 1.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.5F, 9.0F)
                    verticalLineTo(3.0F)
                    close()
                }
                // This second path holds seven dots in two rows and a capsule below them. None of
                // them overlap, so each is crossed once and filled under even-odd.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                        pathFillType = PathFillType.EvenOdd,
                ) {
                    // Each dot is traced the same way. It starts at the dot's left edge, takes a
                    // half arc up and right to the top, steps 0.001 right, takes a half arc down
                    // to the bottom, steps back, and takes a half arc to the start. This gives a
                    // circle about 1 unit across; this one is centred at (3, 4).
                    moveTo(2.5F, 4.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.5F, -0.5F)
                    horizontalLineToRelative(0.001F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.0F, 1.0F)
                    lineTo(3.0F, 4.5F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            -0.5F, -0.5F)
                    close()
                    // The top row continues at 2-unit spacing, with centres at (5, 4), then (7, 4)
                    // and (9, 4).
                    moveTo(4.5F, 4.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.5F, -0.5F)
                    horizontalLineToRelative(0.001F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.0F, 1.0F)
                    lineTo(5.0F, 4.5F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            -0.5F, -0.5F)
                    close()
                    moveTo(6.5F, 4.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.5F, -0.5F)
                    horizontalLineToRelative(0.001F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.0F, 1.0F)
                    lineTo(7.0F, 4.5F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            -0.5F, -0.5F)
                    close()
                    moveTo(8.5F, 4.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.5F, -0.5F)
                    horizontalLineToRelative(0.001F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.0F, 1.0F)
                    lineTo(9.0F, 4.5F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            -0.5F, -0.5F)
                    close()
                    // The second row is shifted by one unit, with centres at (4, 6), (6, 6) and
                    // (8, 6), so its dots fall between those of the top row.
                    moveTo(3.5F, 6.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.5F, -0.5F)
                    horizontalLineToRelative(0.001F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.0F, 1.0F)
                    lineTo(4.0F, 6.5F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            -0.5F, -0.5F)
                    close()
                    moveTo(5.5F, 6.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.5F, -0.5F)
                    horizontalLineToRelative(0.001F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.0F, 1.0F)
                    lineTo(6.0F, 6.5F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            -0.5F, -0.5F)
                    close()
                    moveTo(7.5F, 6.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.5F, -0.5F)
                    horizontalLineToRelative(0.001F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.0F, 1.0F)
                    lineTo(8.0F, 6.5F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            -0.5F, -0.5F)
                    close()
                    // The capsule runs from x 3 to 9 and from y 7.5 to 8.5. It has two half-circle
                    // ends of radius 0.5 joined by straight edges 5 units long.
                    moveTo(3.0F, 8.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.5F, -0.5F)
                    horizontalLineToRelative(5.0F)
                    arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                            0.0F, 1.0F)
                    horizontalLineToRelative(-5.0F)
                    arcTo(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true, 3.0F,
                            8.0F)
                    close()
                }
            }.build()
        }

        // Nothing shown resets icon to null, so after the branch above, !! finds the built vector.
        return icon!!
    }
