/*
 * Builds a 13 by 12 vector image once, then returns that same ImageVector on every later read. The
 * image is a card outline holding a head-and-shoulders figure, with a bar above the card and a bar
 * below it. The `contacts` getter checks the file-private `icon` cache. On first use it builds one
 * black-filled path, stores it and returns it. The path has seven subpaths, and under the NonZero
 * rule its holes come from contours traced in the opposite direction.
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

/**
 * The getter never reads its IconScope receiver, so every receiver gets the same cached image.
 */
internal val IconScope.contacts: ImageVector
    get() {
        // `icon` is a mutable top-level property, so Kotlin cannot smart-cast it after the null
        // check, and `!!` is required to return it.
        if (icon != null) {
            return icon!!
        }
        // Viewport and default size are both 13 by 12, so one path unit draws as one dp at the
        // default size.
        icon =
            ImageVector.Builder(
                name = "Contacts",
                defaultWidth = 13.0.dp,
                defaultHeight = 12.0.dp,
                viewportWidth = 13.0f,
                viewportHeight = 12.0f,
            ).apply {
                // Fill is opaque black and stroke is null, so the stroke width, cap, join and
                // miter settings have no visible effect.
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
                    // Rounded bar from x 2.333 to 10.667 and y 0.167 to 1.167, above the frame.
                    moveTo(2.333f, 0.667f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, -0.5f)
                    horizontalLineToRelative(7.334f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, 1.0f)
                    lineTo(2.833f, 1.167f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.5f, -0.5f)
                    close()
                    // Outer frame edge, traced clockwise on screen (right along the top, down,
                    // left, up), so points inside it get winding +1.
                    moveTo(1.48f, 1.98f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.353f, -0.147f)
                    horizontalLineToRelative(9.334f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, 0.5f)
                    verticalLineToRelative(7.334f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.5f, 0.5f)
                    lineTo(1.833f, 10.167f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.5f, -0.5f)
                    lineTo(1.333f, 2.333f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.147f, -0.353f)
                    close()
                    // Inner edge traced the other way round, so its interior sums to winding 0 and
                    // stays empty, leaving a 1-unit wall; for example, the top wall runs from y
                    // 1.833 to 2.833. Its bottom edge rises in an arc to y 7.167 between x 3.333
                    // and 9.667, so the area under that arc stays filled and forms the shoulders.
                    moveTo(2.333f, 2.833f)
                    verticalLineToRelative(6.334f)
                    horizontalLineToRelative(1.0f)
                    lineTo(3.333f, 9.0f)
                    arcToRelative(1.833f, 1.833f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.834f, -1.833f)
                    horizontalLineToRelative(2.666f)
                    arcTo(1.833f, 1.833f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 9.667f, 9.0f)
                    verticalLineToRelative(0.167f)
                    horizontalLineToRelative(1.0f)
                    lineTo(10.667f, 2.833f)
                    lineTo(2.333f, 2.833f)
                    close()
                    moveTo(8.667f, 9.167f)
                    lineTo(8.667f, 9.0f)
                    arcToRelative(0.833f, 0.833f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.834f, -0.833f)
                    lineTo(5.167f, 8.167f)
                    arcTo(0.833f, 0.833f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 4.333f, 9.0f)
                    verticalLineToRelative(0.167f)
                    horizontalLineToRelative(4.334f)
                    close()
                    // Head disc of radius 1.833 centred at (6.5, 5.333). It lies in the frame's
                    // empty interior, so it fills.
                    moveTo(6.5f, 7.167f)
                    arcToRelative(1.833f, 1.833f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, 0.0f, -3.667f)
                    arcToRelative(1.833f, 1.833f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, 3.667f)
                    close()
                    // Circle of radius 0.833 with the same centre, swept the opposite way
                    // (isPositiveArc true instead of false). It cancels the disc's winding and
                    // leaves a ring 1 unit wide.
                    moveTo(6.5f, 4.5f)
                    arcToRelative(0.833f, 0.833f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 0.0f, 1.667f)
                    arcToRelative(0.833f, 0.833f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, -1.667f)
                    close()
                    // Rounded bar from y 10.833 to 11.833 below the frame, matching the top bar.
                    moveTo(2.333f, 11.333f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, -0.5f)
                    lineTo(10.167f, 10.833f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 0.0f, 1.0f)
                    lineTo(2.833f, 11.833f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.5f, -0.5f)
                    close()
                }
            }.build()
        // `icon` holds the image just built on the line above.
        return icon!!
    }

/**
 * Private at top level, so it is visible only in this file, and each icon file keeps its own
 * `icon` cache despite the shared name in package app.icons. It stays null until the first read of
 * `contacts`.
 */
private var icon: ImageVector? = null
