/*
 * Builds a ring with a dot and a bar inside it as a 12 by 12 ImageVector the first time Info is
 * read, and caches it for later reads. All the shapes are subpaths of one even-odd path inside a
 * group clipped to the viewport square. How many shapes cover a point decides whether it is
 * filled.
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

/**
 * Holds the built vector after Info is first read, and is null before that.
 */
private var icon: ImageVector? = null

public val IconScope.Info: ImageVector
    get() {
        if (icon == null) {
            icon = ImageVector.Builder(
                name = "Info",
                defaultWidth = 12.dp,
                defaultHeight = 12.dp,
                viewportWidth = 12.0F,
                viewportHeight = 12.0F,
            ).apply {
                // Clipped to the 12x12 viewport
                group(
                    clipPathData = PathData {
                        // The clip square runs from 0 to 12 on both axes. The shapes below stay
                        // within 0.5 to 11.5, so the clip removes nothing from them.
                        moveTo(0.0F, 0.0F)
                        horizontalLineToRelative(12.0F)
                        verticalLineToRelative(12.0F)
                        horizontalLineTo(0.0F)
                        close()
                    }
                ) {
                    // Under even-odd, a point between the circles lies only in the outer one
                    // (count 1, filled). A point inside the inner circle lies in both (count 2,
                    // empty). A point on the dot or bar lies in both circles plus that shape
                    // (count 3, filled again).
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                            pathFillType = PathFillType.EvenOdd,
                    ) {
                        // The inner circle has centre (6, 6) and radius 4.5. It is drawn as two
                        // half arcs, from the top at y=1.5 to the bottom at y=10.5 and back.
                        moveTo(6.0F, 1.5F)
                        arcToRelative(4.5F, 4.5F, 0.0F, isMoreThanHalf = true, isPositiveArc = false,
                                0.0F, 9.0F)
                        arcToRelative(4.5F, 4.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = false,
                                0.0F, -9.0F)
                        close()
                        // The outer circle has centre (6, 6) and radius 5.5. It is drawn as two
                        // half arcs between x=0.5 and x=11.5, which leaves a ring 1 unit wide
                        // between the circles.
                        moveTo(0.5F, 6.0F)
                        arcToRelative(5.5F, 5.5F, 0.0F, isMoreThanHalf = true, isPositiveArc = true,
                                11.0F, 0.0F)
                        arcToRelative(5.5F, 5.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                                -11.0F, 0.0F)
                        close()
                        // The dot is two half circles of radius 0.5 joined by a 0.005 run, centred
                        // near (6, 4).
                        moveTo(5.5F, 4.0F)
                        arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                                0.5F, -0.5F)
                        horizontalLineToRelative(0.005F)
                        arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                                0.0F, 1.0F)
                        lineTo(6.0F, 4.5F)
                        arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                                -0.5F, -0.5F)
                        close()
                        // The bar runs from x 5.5 to 6.5 and from y 5.5 to 8.5 with round ends. It
                        // must stay inside the inner circle: on the ring its count would become 2
                        // and it would show as a gap.
                        moveTo(6.0F, 5.5F)
                        arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                                0.5F, 0.5F)
                        verticalLineToRelative(2.0F)
                        arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                                -1.0F, 0.0F)
                        lineTo(5.5F, 6.0F)
                        arcToRelative(0.5F, 0.5F, 0.0F, isMoreThanHalf = false, isPositiveArc = true,
                                0.5F, -0.5F)
                        close()
                    }
                }
            }.build()
        }

        return icon!!
    }
